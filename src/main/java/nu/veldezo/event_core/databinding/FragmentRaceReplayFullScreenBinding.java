// View binding for res/layout/fragment_race_replay_full_screen.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import replay.view.ReplayPageIndicator;

/**
 * Holds the views of the full-screen race replay layout. bind checks ten ids in a fixed order.
 * Three extra fields repeat map, participantPager and participantIndicator under second names, so
 * either name reaches the same view.
 */
public final class FragmentRaceReplayFullScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final ConstraintLayout content;

  /** The controls bottom sheet (include @id/controlsBottomSheet). */
  @NonNull
  public final FragmentRaceReplayFullScreenBottomSheetBinding bottomSheet;

  /**
   * The floating button with id controlsButton, found anywhere among the root's descendants.
   */
  @NonNull
  public final FloatingActionButton controlsButton;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Looked up by the snake-case id participant_indicator, while the field uses camel case. The
   * pager and its container follow the same pattern.
   */
  @NonNull
  public final ReplayPageIndicator participantIndicator;

  @NonNull
  public final ViewPager2 participantPager;

  /**
   * The FrameLayout with id participant_pager_container, a separate view from the pager it is
   * named after.
   */
  @NonNull
  public final FrameLayout participantPagerContainer;

  /**
   * button and button2 are required both by bind and by the shorter constructor, which looks them
   * up itself.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  /** The map's container, under the name that the screen reads ([map]). */
  @NonNull
  public final FragmentContainerView mapFragment;

  /** The passing pager, under the name that the screen reads ([participantPager]). */
  @NonNull
  public final ViewPager2 viewPager;

  /** The pager's dots, under the name that the screen reads ([participantIndicator]). */
  @NonNull
  public final ReplayPageIndicator indicator;

  /**
   * The fourth parameter is named after its id, controlsBottomSheet, but is stored as bottomSheet.
   * mapFragment, viewPager and indicator are filled from the same arguments, so each of them and
   * its pair always point to one view.
   */
  public FragmentRaceReplayFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout content, @NonNull FragmentRaceReplayFullScreenBottomSheetBinding controlsBottomSheet, @NonNull FloatingActionButton controlsButton, @NonNull FragmentContainerView map, @NonNull ReplayPageIndicator participantIndicator, @NonNull ViewPager2 participantPager, @NonNull FrameLayout participantPagerContainer, @NonNull MaterialButton button, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.bottomSheet = controlsBottomSheet;
    this.controlsButton = controlsButton;
    this.map = map;
    this.participantIndicator = participantIndicator;
    this.participantPager = participantPager;
    this.participantPagerContainer = participantPagerContainer;
    this.button = button;
    this.button2 = button2;
    // Set from the parameters rather than the fields, which gives the same result because both
    // hold the same reference.
    this.mapFragment = map;
    this.viewPager = participantPager;
    this.indicator = participantIndicator;
  }

  /** The views that the binder passes; the layout's buttons are looked up under the root. */
  public FragmentRaceReplayFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout content, @NonNull FragmentRaceReplayFullScreenBottomSheetBinding controlsBottomSheet, @NonNull FloatingActionButton controlsButton, @NonNull FragmentContainerView map, @NonNull ReplayPageIndicator participantIndicator, @NonNull ViewPager2 participantPager, @NonNull FrameLayout participantPagerContainer) {
    // Only button and button2 are looked up here, button first. A missing one throws
    // NullPointerException; every other view comes from the caller.
    this(rootView, close, content, controlsBottomSheet, controlsButton, map, participantIndicator, participantPager, participantPagerContainer, requireView(rootView, R.id.button), requireView(rootView, R.id.button2));
  }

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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always gets the layout root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_race_replay_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching and breaks out on null. The shared throw after the
    // block then reports the first missing view.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.controlsBottomSheet;
      // Kept as a plain View because it is the root of the included bottom-sheet layout, which is
      // bound next.
      View controlsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (controlsBottomSheet == null) {
        break missingId;
      }
      // The sheet's own bind can throw with an id from inside the sheet. That happens before
      // controlsButton and the later ids are checked.
      FragmentRaceReplayFullScreenBottomSheetBinding binding_controlsBottomSheet = FragmentRaceReplayFullScreenBottomSheetBinding.bind(controlsBottomSheet);

      id = R.id.controlsButton;
      FloatingActionButton controlsButton = ViewBindings.findChildViewById(rootView, id);
      if (controlsButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The R field names here must match the layout's snake-case ids as written, not the
      // camel-case field names.
      id = R.id.participant_indicator;
      ReplayPageIndicator participantIndicator = ViewBindings.findChildViewById(rootView, id);
      if (participantIndicator == null) {
        break missingId;
      }

      id = R.id.participant_pager;
      ViewPager2 participantPager = ViewBindings.findChildViewById(rootView, id);
      if (participantPager == null) {
        break missingId;
      }

      id = R.id.participant_pager_container;
      FrameLayout participantPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantPagerContainer == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all ten
      // ids were found.
      return new FragmentRaceReplayFullScreenBinding((CoordinatorLayout) rootView, close, content, binding_controlsBottomSheet, controlsButton, map, participantIndicator, participantPager, participantPagerContainer, button, button2);
    }
    // Reached only through a break. id holds the first missing id, for example R.id.button2 when
    // every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
