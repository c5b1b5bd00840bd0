// View binding for res/layout/fragment_profile_setup_privacy.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileSetupPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final View header;

  @NonNull
  public final MaterialButton goBack;

  @NonNull
  public final MaterialButton next;

  public FragmentProfileSetupPrivacyBinding(@NonNull LinearLayout rootView, @NonNull View header) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.header = header;
    this.goBack = lookupView(rootView, R.id.goBack);
    this.next = lookupView(rootView, R.id.next);
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentProfileSetupPrivacyBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
