// View binding for res/layout/fragment_route_map_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds a CoordinatorLayout root and the ConstraintLayout found under it as sheetContainer. The
 * route map binding builds one through bind for its bottomSheet view, so that view must meet these
 * same rules.
 */
public final class FragmentRouteMapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout sheetContainer;

  public FragmentRouteMapBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout sheetContainer) {
    this.rootView = rootView;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the root still gets LayoutParams from parent, attaches only on request,
    // and then lets bind check the tree.
    View root = inflater.inflate(R.layout.fragment_route_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMapBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup: if sheetContainer is absent, id still holds its id at the break and the
    // message names it.
    missingId: {
      id = R.id.sheetContainer;
      ConstraintLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root, and sheetContainer must also really be a
      // ConstraintLayout, or its assignment above throws ClassCastException.
      return new FragmentRouteMapBottomSheetBinding((CoordinatorLayout) rootView, sheetContainer);
    }
    // Runs only after the break; getResourceName gives the id's package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
