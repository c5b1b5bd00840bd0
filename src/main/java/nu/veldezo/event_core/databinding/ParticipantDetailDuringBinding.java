// View binding for res/layout/participant_detail_during.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binds the participant_detail_during layout, rooted at a ConstraintLayout, to fourteen view
 * fields. It has two constructors. The full one stores views it is given. The shorter one takes
 * eleven views and finds the last three under the root itself.
 */
public final class ParticipantDetailDuringBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final RecyclerView multisportStatsRecycler;

  @NonNull
  public final ComposeView personalUrlPager;

  @NonNull
  public final RelativeLayout rankingButton;

  @NonNull
  public final MaterialButton sendCheerButton;

  /**
   * Typed as the project's EventButton, so the layout must declare that class, or a subclass of
   * it, under this id for bind to succeed.
   */
  @NonNull
  public final EventButton showOnMapButton;

  /**
   * splits and personalUrlPager are ComposeView hosts, so their content is supplied from Compose
   * code at runtime.
   */
  @NonNull
  public final ComposeView splits;

  @NonNull
  public final TextView splitsStartTime;

  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final TextView timeCounter;

  @NonNull
  public final TextView unlockMessage;

  /**
   * This and the next two fields are the ones the shorter constructor fills through requireView.
   * bind finds them inline and passes them in.
   */
  @NonNull
  public final MaterialButton mediaButtonOnTrack;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final RecyclerView statsList;

  public ParticipantDetailDuringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimer, @NonNull RecyclerView multisportStatsRecycler, @NonNull ComposeView personalUrlPager, @NonNull RelativeLayout rankingButton, @NonNull MaterialButton sendCheerButton, @NonNull EventButton showOnMapButton, @NonNull ComposeView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter, @NonNull TextView unlockMessage, @NonNull MaterialButton mediaButtonOnTrack, @NonNull RecyclerView sportList, @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.multisportStatsRecycler = multisportStatsRecycler;
    this.personalUrlPager = personalUrlPager;
    this.rankingButton = rankingButton;
    this.sendCheerButton = sendCheerButton;
    this.showOnMapButton = showOnMapButton;
    this.splits = splits;
    this.splitsStartTime = splitsStartTime;
    this.statsRecycler = statsRecycler;
    this.timeCounter = timeCounter;
    this.unlockMessage = unlockMessage;
    this.mediaButtonOnTrack = mediaButtonOnTrack;
    this.sportList = sportList;
    this.statsList = statsList;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public ParticipantDetailDuringBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimer, @NonNull RecyclerView multisportStatsRecycler, @NonNull ComposeView personalUrlPager, @NonNull RelativeLayout rankingButton, @NonNull MaterialButton sendCheerButton, @NonNull EventButton showOnMapButton, @NonNull ComposeView splits, @NonNull TextView splitsStartTime, @NonNull RecyclerView statsRecycler, @NonNull TextView timeCounter, @NonNull TextView unlockMessage) {
    // The three requireView calls run left to right before this(...) stores anything:
    // mediaButtonOnTrack, then sportList, then statsList. The first absent view throws, so no
    // half-filled instance is built. requireView has to be static because no instance exists while
    // these arguments are evaluated.
    this(rootView, disclaimer, multisportStatsRecycler, personalUrlPager, rankingButton, sendCheerButton, showOnMapButton, splits, splitsStartTime, statsRecycler, timeCounter, unlockMessage, requireView(rootView, R.id.mediaButtonOnTrack), requireView(rootView, R.id.sportList), requireView(rootView, R.id.statsList));
  }

  /**
   * Does the same check as bind's labeled block, as a helper that can run inside a constructor
   * call. It returns the view or throws a NullPointerException with the same message, so both
   * paths report a missing view the same way.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    // T is inferred at each call site from the parameter being filled. The real cast happens where
    // the caller uses the result, so a view of the wrong class fails there with a
    // ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; the add is done separately. parent
    // must be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.participant_detail_during, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the views; if one is missing, the exception comes after the root may already be
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailDuringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    // Lookups follow field order and only the first absent view is reported: with both splits and
    // statsList missing, the message names splits.
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.multisportStatsRecycler;
      RecyclerView multisportStatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multisportStatsRecycler == null) {
        break missingId;
      }

      id = R.id.personalUrlPager;
      ComposeView personalUrlPager = ViewBindings.findChildViewById(rootView, id);
      if (personalUrlPager == null) {
        break missingId;
      }

      id = R.id.rankingButton;
      RelativeLayout rankingButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingButton == null) {
        break missingId;
      }

      id = R.id.sendCheerButton;
      MaterialButton sendCheerButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCheerButton == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      // The result is cast to EventButton, so a different class under this id throws a
      // ClassCastException here rather than the missing-id error.
      EventButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.splits;
      ComposeView splits = ViewBindings.findChildViewById(rootView, id);
      if (splits == null) {
        break missingId;
      }

      id = R.id.splitsStartTime;
      TextView splitsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (splitsStartTime == null) {
        break missingId;
      }

      id = R.id.statsRecycler;
      RecyclerView statsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statsRecycler == null) {
        break missingId;
      }

      id = R.id.timeCounter;
      TextView timeCounter = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter == null) {
        break missingId;
      }

      id = R.id.unlockMessage;
      TextView unlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (unlockMessage == null) {
        break missingId;
      }

      // bind finds these three views inline and then calls the full constructor, so requireView
      // never runs on this path and no view is searched twice.
      id = R.id.mediaButtonOnTrack;
      MaterialButton mediaButtonOnTrack = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonOnTrack == null) {
        break missingId;
      }

      id = R.id.sportList;
      RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.statsList;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ParticipantDetailDuringBinding((ConstraintLayout) rootView, disclaimer, multisportStatsRecycler, personalUrlPager, rankingButton, sendCheerButton, showOnMapButton, splits, splitsStartTime, statsRecycler, timeCounter, unlockMessage, mediaButtonOnTrack, sportList, statsList);
    }
    // Converts the numeric id into its "package:id/entry" resource name for the message, in the
    // same format requireView uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
