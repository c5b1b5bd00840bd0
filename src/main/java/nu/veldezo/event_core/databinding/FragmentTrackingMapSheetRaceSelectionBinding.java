// View binding for res/layout/fragment_tracking_map_sheet_race_selection.xml, in the form that the Android build tools write.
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
 * Binds the race-selection sheet: a LinearLayout root holding one required RecyclerView;
 * FragmentTrackingMapBinding.bind creates it from the view under R.id.sheetRaceSelection.
 */
public final class FragmentTrackingMapSheetRaceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRaces;

  public FragmentTrackingMapSheetRaceSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listRaces) {
    this.rootView = rootView;
    this.listRaces = listRaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapSheetRaceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapSheetRaceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the sheet's own root because the inflater is told not to attach; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tracking_map_sheet_race_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapSheetRaceSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the labeled block has one exit: a missing listRaces breaks to the
    // throw, whose message names the listRaces id.
    missingId: {
      id = R.id.listRaces;
      RecyclerView listRaces = ViewBindings.findChildViewById(rootView, id);
      if (listRaces == null) {
        break missingId;
      }

      // The cast requires the sheet root to be a LinearLayout, or ClassCastException is thrown;
      // when called from FragmentTrackingMapBinding.bind, either failure stops its lookups before
      // bnv.
      return new FragmentTrackingMapSheetRaceSelectionBinding((LinearLayout) rootView, listRaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
