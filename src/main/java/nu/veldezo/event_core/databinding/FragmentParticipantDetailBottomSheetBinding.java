// View binding for res/layout/fragment_participant_detail_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Binding for the participant detail bottom sheet, rooted at a FrameLayout. bind finds every view
 * except unlockPlusButton. The full constructor looks that one up itself, so every construction
 * path needs it to exist in the layout.
 */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like map and mapContainer, this is a FragmentContainerView, so a swapped argument of this type
   * still compiles but binds the wrong view.
   */
  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final ComposeView elevationChart;

  @NonNull
  public final ComposeView mibenixCard;

  @NonNull
  public final EventProfileStateButton followState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final FrameLayout mapLoadingOverlay;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress participantProgress;

  @NonNull
  public final ComposeView participantStatus;

  @NonNull
  public final ComposeView raceRecapBanner;

  @NonNull
  public final ComposeView recapVideoBanner;

  @NonNull
  public final EventButton shareButton;

  /**
   * Found under the id snackbar_anchor, with an underscore, not under the field's name. Changes to
   * the layout must keep that id.
   */
  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final CardView startNumberCard;

  @NonNull
  public final EventButton thisIsMeButton;

  @NonNull
  public final MaterialButton topFollowButton;

  @NonNull
  public final ComposeView tryTracxPlus;

  /** The button that offers the plus subscription. */
  @NonNull
  public final MaterialButton unlockPlusButton;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView banner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Assigns every passed view as is. It then looks up unlockPlusButton under the root parameter,
   * which is the same object just stored. A layout without that id makes bind, inflate and both
   * constructors throw a NullPointerException naming it, after the other fields are set but before
   * the object is returned.
   */
  public FragmentParticipantDetailBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView content, @NonNull ComposeView elevationChart, @NonNull ComposeView mibenixCard, @NonNull EventProfileStateButton followState, @NonNull ImageView image, @NonNull TextView initials, @NonNull FragmentContainerView map, @NonNull CardView mapCard, @NonNull FrameLayout mapLoadingOverlay, @NonNull TextView name, @NonNull DonutProgress participantProgress, @NonNull ComposeView participantStatus, @NonNull ComposeView raceRecapBanner, @NonNull ComposeView recapVideoBanner, @NonNull EventButton shareButton, @NonNull CoordinatorLayout snackbarAnchor, @NonNull TextView startNumber, @NonNull CardView startNumberCard, @NonNull EventButton thisIsMeButton, @NonNull MaterialButton topFollowButton, @NonNull ComposeView tryTracxPlus, @NonNull FragmentContainerView mapContainer, @NonNull ImageView avatar, @NonNull TextView banner, @NonNull LinearLayout bannerContainer, @NonNull ComposeView composeView, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.elevationChart = elevationChart;
    this.mibenixCard = mibenixCard;
    this.followState = followState;
    this.image = image;
    this.initials = initials;
    this.map = map;
    this.mapCard = mapCard;
    this.mapLoadingOverlay = mapLoadingOverlay;
    this.name = name;
    this.participantProgress = participantProgress;
    this.participantStatus = participantStatus;
    this.raceRecapBanner = raceRecapBanner;
    this.recapVideoBanner = recapVideoBanner;
    this.shareButton = shareButton;
    this.snackbarAnchor = snackbarAnchor;
    this.startNumber = startNumber;
    this.startNumberCard = startNumberCard;
    this.thisIsMeButton = thisIsMeButton;
    this.topFollowButton = topFollowButton;
    this.tryTracxPlus = tryTracxPlus;
    this.mapContainer = mapContainer;
    this.avatar = avatar;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.composeView = composeView;
    this.progressIndicator = progressIndicator;
    // This must come after the assignments only because it is the field with no matching
    // parameter. It searches the root parameter, not any passed view.
    this.unlockPlusButton = requireView(rootView, R.id.unlockPlusButton);
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentParticipantDetailBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView content, @NonNull ComposeView elevationChart, @NonNull ComposeView mibenixCard, @NonNull EventProfileStateButton followState, @NonNull ImageView image, @NonNull TextView initials, @NonNull FragmentContainerView map, @NonNull CardView mapCard, @NonNull FrameLayout mapLoadingOverlay, @NonNull TextView name, @NonNull DonutProgress participantProgress, @NonNull ComposeView participantStatus, @NonNull ComposeView raceRecapBanner, @NonNull ComposeView recapVideoBanner, @NonNull EventButton shareButton, @NonNull CoordinatorLayout snackbarAnchor, @NonNull TextView startNumber, @NonNull CardView startNumberCard, @NonNull EventButton thisIsMeButton, @NonNull MaterialButton topFollowButton, @NonNull ComposeView tryTracxPlus) {
    // Looks up the last six views, mapContainer through progressIndicator, left to right in
    // argument order. The first missing one throws before the full constructor runs, and that
    // constructor then looks up unlockPlusButton.
    this(rootView, content, elevationChart, mibenixCard, followState, image, initials, map, mapCard, mapLoadingOverlay, name, participantProgress, participantStatus, raceRecapBanner, recapVideoBanner, shareButton, snackbarAnchor, startNumber, startNumberCard, thisIsMeButton, topFollowButton, tryTracxPlus, requireView(rootView, R.id.mapContainer), requireView(rootView, R.id.avatar), requireView(rootView, R.id.banner), requireView(rootView, R.id.bannerContainer), requireView(rootView, R.id.composeView), requireView(rootView, R.id.progressIndicator));
  }

  /**
   * Same lookup as in the other bindings. The result type comes from the assignment target, so a
   * mismatched view fails with ClassCastException at the call site.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always sees the layout's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_participant_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, and a miss breaks out with that id still set. For
    // example, a missing avatar after mapContainer was found leaves id at R.id.avatar, and the
    // message names avatar. unlockPlusButton is not looked up here. If it is missing, the failure
    // comes from the constructor call below, with the same message form.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.elevationChart;
      ComposeView elevationChart = ViewBindings.findChildViewById(rootView, id);
      if (elevationChart == null) {
        break missingId;
      }

      id = R.id.mibenixCard;
      ComposeView mibenixCard = ViewBindings.findChildViewById(rootView, id);
      if (mibenixCard == null) {
        break missingId;
      }

      id = R.id.followState;
      EventProfileStateButton followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapLoadingOverlay;
      FrameLayout mapLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participantProgress;
      DonutProgress participantProgress = ViewBindings.findChildViewById(rootView, id);
      if (participantProgress == null) {
        break missingId;
      }

      id = R.id.participantStatus;
      ComposeView participantStatus = ViewBindings.findChildViewById(rootView, id);
      if (participantStatus == null) {
        break missingId;
      }

      id = R.id.raceRecapBanner;
      ComposeView raceRecapBanner = ViewBindings.findChildViewById(rootView, id);
      if (raceRecapBanner == null) {
        break missingId;
      }

      id = R.id.recapVideoBanner;
      ComposeView recapVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (recapVideoBanner == null) {
        break missingId;
      }

      id = R.id.shareButton;
      EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The id name differs from the field name, snackbarAnchor. That matters when searching the
      // layout for this view.
      id = R.id.snackbar_anchor;
      CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.startNumber;
      TextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.startNumberCard;
      CardView startNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (startNumberCard == null) {
        break missingId;
      }

      id = R.id.thisIsMeButton;
      EventButton thisIsMeButton = ViewBindings.findChildViewById(rootView, id);
      if (thisIsMeButton == null) {
        break missingId;
      }

      id = R.id.topFollowButton;
      MaterialButton topFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (topFollowButton == null) {
        break missingId;
      }

      id = R.id.tryTracxPlus;
      ComposeView tryTracxPlus = ViewBindings.findChildViewById(rootView, id);
      if (tryTracxPlus == null) {
        break missingId;
      }

      // From here on, bind finds the views that the shorter constructor would otherwise look up.
      // It then calls the full constructor directly, so those views are not searched twice.
      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several ComposeView,
      // TextView, ImageView, CardView and FragmentContainerView parameters share a type, so a swap
      // compiles and binds the wrong view. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentParticipantDetailBottomSheetBinding((FrameLayout) rootView, content, elevationChart, mibenixCard, followState, image, initials, map, mapCard, mapLoadingOverlay, name, participantProgress, participantStatus, raceRecapBanner, recapVideoBanner, shareButton, snackbarAnchor, startNumber, startNumberCard, thisIsMeButton, topFollowButton, tryTracxPlus, mapContainer, avatar, banner, bannerContainer, composeView, progressIndicator);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
