// View binding for res/layout/fragment_events_filter_map.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of fragment_events_filter_map, found once by bind, with the bottom sheet wrapped
 * in its own nested binding rather than kept as a bare view.
 */
public final class FragmentEventsFilterMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final View zoomIn;

  @NonNull
  public final View zoomOut;

  @NonNull
  public final View fab;

  /**
   * Built by FragmentEventsFilterMapSheetLayoutBinding.bind from the view with id sheetLayout, so
   * that view must itself be a LinearLayout holding detailList, eventList, sheet and sheetHeader.
   */
  @NonNull
  public final FragmentEventsFilterMapSheetLayoutBinding sheetLayout;

  public FragmentEventsFilterMapBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView map, @NonNull View zoomIn, @NonNull View zoomOut, @NonNull View fab, @NonNull FragmentEventsFilterMapSheetLayoutBinding sheetLayout) {
    this.rootView = rootView;
    this.map = map;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
    this.fab = fab;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsFilterMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsFilterMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view; the add happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_events_filter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsFilterMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id in id before the lookup, so breaking out leaves id at the first view
    // that was not found; for example, with map and zoomIn present but zoomOut absent, the error
    // names zoomOut.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      View zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoomOut;
      View zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      id = R.id.fab;
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.sheetLayout;
      View sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there and names the missing sheet view, not
      // an id of this layout.
      FragmentEventsFilterMapSheetLayoutBinding binding_sheetLayout = FragmentEventsFilterMapSheetLayoutBinding.bind(sheetLayout);

      // The cast requires the inflated root to be a LinearLayout; any other class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentEventsFilterMapBinding((LinearLayout) rootView, map, zoomIn, zoomOut, fab, binding_sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
