// View binding for res/layout/fragment_events_filter_map_sheet_layout.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the bottom sheet's two lists, the sheet container and its header, found once by bind;
 * FragmentEventsFilterMapBinding builds this binding through bind for its nested sheet.
 */
public final class FragmentEventsFilterMapSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final View sheetHeader;

  public FragmentEventsFilterMapSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView detailList, @NonNull RecyclerView eventList, @NonNull LinearLayout sheet, @NonNull View sheetHeader) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.eventList = eventList;
    this.sheet = sheet;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsFilterMapSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsFilterMapSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params, then added here
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_events_filter_map_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsFilterMapSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run detailList, eventList, sheet, sheetHeader, and the first one that comes back
    // null decides which id the exception reports.
    missingId: {
      id = R.id.detailList;
      // A view with this id but of another class fails the implicit cast to RecyclerView with
      // ClassCastException, not with the missing-view error below.
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.eventList;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.sheet;
      LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      View sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      return new FragmentEventsFilterMapSheetLayoutBinding((LinearLayout) rootView, detailList, eventList, sheet, sheetHeader);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; if the id has no resource entry this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
