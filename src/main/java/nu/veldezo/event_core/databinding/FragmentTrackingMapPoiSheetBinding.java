// View binding for res/layout/fragment_tracking_map_poi_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the point-of-interest sheet: a LinearLayout root with three text views and a navigate
 * button, all required; FragmentTrackingMapBinding's constructor builds it from the view under
 * R.id.poiSheet.
 */
public final class FragmentTrackingMapPoiSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final TextView poiDistance;

  @NonNull
  public final TextView poiDescription;

  @NonNull
  public final MaterialButton poiNavigate;

  /**
   * Stores the five arguments with no checks; bind is the path that verifies them.
   */
  public FragmentTrackingMapPoiSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView poiName, @NonNull TextView poiDistance, @NonNull TextView poiDescription, @NonNull MaterialButton poiNavigate) {
    this.rootView = rootView;
    this.poiName = poiName;
    this.poiDistance = poiDistance;
    this.poiDescription = poiDescription;
    this.poiNavigate = poiNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapPoiSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapPoiSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the sheet's own root; attaching is done by addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_tracking_map_poi_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapPoiSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to that view's id; the four lookups run in field
    // order, so with poiDistance and poiNavigate both missing, the message names poiDistance.
    missingId: {
      id = R.id.poiName;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.poiDistance;
      TextView poiDistance = ViewBindings.findChildViewById(rootView, id);
      if (poiDistance == null) {
        break missingId;
      }

      id = R.id.poiDescription;
      TextView poiDescription = ViewBindings.findChildViewById(rootView, id);
      if (poiDescription == null) {
        break missingId;
      }

      id = R.id.poiNavigate;
      // The result is cast to MaterialButton on assignment, so another view class under this id
      // throws ClassCastException, not the missing-id exception.
      MaterialButton poiNavigate = ViewBindings.findChildViewById(rootView, id);
      if (poiNavigate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when called from FragmentTrackingMapBinding this applies
      // to the view with id poiSheet.
      return new FragmentTrackingMapPoiSheetBinding((LinearLayout) rootView, poiName, poiDistance, poiDescription, poiNavigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
