// View binding for res/layout/fragment_ranking_info_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.ranking.RankingInfoBindingFunction;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds a NestedScrollView root and nine children, two of them nested MarkerBinding objects for
 * the start and stop markers; bind hands the whole lookup to a shared function object instead of
 * searching here.
 */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final EventButton confirmationButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final MarkerBinding markerStart;

  @NonNull
  public final MarkerBinding markerStop;

  @NonNull
  public final ImageView outerCircle;

  @NonNull
  public final ImageView trackingIcon;

  /**
   * Public and unchecked, so any caller can build an instance from views it already holds; bind is
   * the route that finds them in the inflated layout.
   */
  public FragmentRankingInfoBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundCircle, @NonNull EventButton confirmationButton,
      @NonNull ConstraintLayout container, @NonNull View horizontalLine, @NonNull ImageView innerCircle,
      @NonNull MarkerBinding markerStart, @NonNull MarkerBinding markerStop,
      @NonNull ImageView outerCircle, @NonNull ImageView trackingIcon) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.confirmationButton = confirmationButton;
    this.container = container;
    this.horizontalLine = horizontalLine;
    this.innerCircle = innerCircle;
    this.markerStart = markerStart;
    this.markerStop = markerStop;
    this.outerCircle = outerCircle;
    this.trackingIcon = trackingIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so no parent LayoutParams are applied to the root.
   */
  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and bound before the caller sees it; if bind throws for a
    // missing view while attachToParent is true, the root has already been added to the parent.
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views (throws naming the first missing one), as {@link RankingInfoBindingFunction} does. */
  @NonNull
  public static FragmentRankingInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The function's result is cast back to this type, so a result of any other class fails with
    // ClassCastException here rather than at the caller.
    return (FragmentRankingInfoBottomSheetBinding) RankingInfoBindingFunction.INSTANCE.invoke(rootView);
  }
}
