// View binding for res/layout/fragment_ranking_info_bottom_sheet.xml, in the form that the Android build tools write.
package v00;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import v00.RankingInfoItemBinding;

/**
 * Binds the ranking info bottom sheet: a scroll root holding a text, three images, two background
 * views, a constraint container and two item rows, each row wrapped in its own nested
 * RankingInfoItemBinding.
 */
public final class RankingInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheet;

  @NonNull
  public final ImageView comparison;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView number;

  /**
   * Nested binding for the row with id points; its icon and label are looked up within that row's
   * subtree.
   */
  @NonNull
  public final RankingInfoItemBinding points;

  @NonNull
  public final RankingInfoItemBinding ranking;

  @NonNull
  public final View rankingBackground;

  @NonNull
  public final View tieBackground;

  @NonNull
  public final ImageView time;

  private RankingInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView bottomSheet, @NonNull ImageView comparison, @NonNull ConstraintLayout container, @NonNull ImageView number, @NonNull RankingInfoItemBinding points, @NonNull RankingInfoItemBinding ranking, @NonNull View rankingBackground, @NonNull View tieBackground, @NonNull ImageView time) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.comparison = comparison;
    this.container = container;
    this.number = number;
    this.points = points;
    this.ranking = ranking;
    this.rankingBackground = rankingBackground;
    this.tieBackground = tieBackground;
    this.time = time;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the scroll root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than the parent; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each sets id first. A layout missing several views
    // therefore reports only the first of them in this order.
    missingId: {
      id = R.id.bottomSheet;
      TextView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.comparison;
      ImageView comparison = ViewBindings.findChildViewById(rootView, id);
      if (comparison == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.points;
      // Looked up as a plain View because only its subtree is used. It must itself be a
      // LinearLayout holding icon and label views, as RankingInfoItemBinding.bind requires.
      View points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException, naming icon or label, when the row
      // lacks one. That error leaves this method directly instead of going through the missingId
      // branch.
      RankingInfoItemBinding binding_points = RankingInfoItemBinding.bind(points);

      id = R.id.ranking;
      View ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }
      RankingInfoItemBinding binding_ranking = RankingInfoItemBinding.bind(ranking);

      id = R.id.rankingBackground;
      View rankingBackground = ViewBindings.findChildViewById(rootView, id);
      if (rankingBackground == null) {
        break missingId;
      }

      id = R.id.tieBackground;
      View tieBackground = ViewBindings.findChildViewById(rootView, id);
      if (tieBackground == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's root is of
      // another type.
      return new RankingInfoBinding((NestedScrollView) rootView, bottomSheet, comparison, container, number, binding_points, binding_ranking, rankingBackground, tieBackground, time);
    }
    // getResourceName gives the full resource name; for example, a missing time view yields a
    // message ending in :id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
