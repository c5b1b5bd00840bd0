// View binding for res/layout/fragment_jalno_rex_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentJalnoRexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final FrameLayout poiContainer;

  @NonNull
  public final RecyclerView poiRecycler;

  /** The sheet's content group (bottom_sheet), under the name that the sheet reads. */
  @NonNull
  public final LinearLayout jalnoRexGroup;

  /** The loading indicator, under the name that the sheet reads. */
  @NonNull
  public final CircularProgressIndicator progressBar;

  /** The container of the points of interest, under the name that the sheet reads. */
  @NonNull
  public final FrameLayout infoContainer;

  /** The list of points of interest, under the name that the sheet reads. */
  @NonNull
  public final RecyclerView poiList;

  public FragmentJalnoRexBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bottomSheet, @NonNull CircularProgressIndicator loadingIndicator, @NonNull FrameLayout poiContainer, @NonNull RecyclerView poiRecycler) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.loadingIndicator = loadingIndicator;
    this.poiContainer = poiContainer;
    this.poiRecycler = poiRecycler;
    this.jalnoRexGroup = bottomSheet;
    this.progressBar = loadingIndicator;
    this.infoContainer = poiContainer;
    this.poiList = poiRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalnoRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalnoRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jalno_rex_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalnoRexBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.poiContainer;
      FrameLayout poiContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContainer == null) {
        break missingId;
      }

      id = R.id.poiRecycler;
      RecyclerView poiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (poiRecycler == null) {
        break missingId;
      }

      return new FragmentJalnoRexBottomSheetBinding((NestedScrollView) rootView, bottomSheet, loadingIndicator, poiContainer, poiRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
