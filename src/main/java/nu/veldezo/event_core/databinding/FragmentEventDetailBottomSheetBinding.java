// View binding for res/layout/fragment_event_detail_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventDetailContainer;

  @NonNull
  public final TextView expandEventName;

  @NonNull
  public final TextView sessionsTitle;

  @NonNull
  public final RecyclerView eventInfoRv;

  @NonNull
  public final RecyclerView raceRv;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventSummary;

  @NonNull
  public final View eventBackdrop;

  public FragmentEventDetailBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventDetailContainer, @NonNull TextView expandEventName, @NonNull TextView sessionsTitle, @NonNull RecyclerView eventInfoRv, @NonNull RecyclerView raceRv, @NonNull MaterialButton registerBtn, @NonNull TextView eventName, @NonNull TextView eventSummary, @NonNull View eventBackdrop) {
    this.rootView = rootView;
    this.eventDetailContainer = eventDetailContainer;
    this.expandEventName = expandEventName;
    this.sessionsTitle = sessionsTitle;
    this.eventInfoRv = eventInfoRv;
    this.raceRv = raceRv;
    this.registerBtn = registerBtn;
    this.eventName = eventName;
    this.eventSummary = eventSummary;
    this.eventBackdrop = eventBackdrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.eventDetailContainer;
      LinearLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.expandEventName;
      TextView expandEventName = ViewBindings.findChildViewById(rootView, id);
      if (expandEventName == null) {
        break missingId;
      }

      id = R.id.sessionsTitle;
      TextView sessionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsTitle == null) {
        break missingId;
      }

      id = R.id.eventInfoRv;
      RecyclerView eventInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoRv == null) {
        break missingId;
      }

      id = R.id.raceRv;
      RecyclerView raceRv = ViewBindings.findChildViewById(rootView, id);
      if (raceRv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventSummary;
      TextView eventSummary = ViewBindings.findChildViewById(rootView, id);
      if (eventSummary == null) {
        break missingId;
      }

      id = R.id.eventBackdrop;
      View eventBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (eventBackdrop == null) {
        break missingId;
      }

      return new FragmentEventDetailBottomSheetBinding((LinearLayout) rootView, eventDetailContainer, expandEventName, sessionsTitle, eventInfoRv, raceRv, registerBtn, eventName, eventSummary, eventBackdrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
