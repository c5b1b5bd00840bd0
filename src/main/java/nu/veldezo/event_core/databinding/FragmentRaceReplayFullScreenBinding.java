// View binding for res/layout/fragment_race_replay_full_screen.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentRaceReplayFullScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final MaterialButton controlsButton;

  @NonNull
  public final View map;

  @NonNull
  public final View participantIndicator;

  @NonNull
  public final ViewPager2 participantPager;

  @NonNull
  public final ViewPager2 participantPagerContainer;

  @NonNull
  public final FragmentRaceReplayFullScreenBottomSheetBinding bottomSheet;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FragmentRaceReplayFullScreenIndicatorBinding indicator;

  public FragmentRaceReplayFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull View close, @NonNull LinearLayout content, @NonNull LinearLayout controls, @NonNull MaterialButton controlsButton, @NonNull View map, @NonNull View participantIndicator, @NonNull ViewPager2 participantPager, @NonNull ViewPager2 participantPagerContainer, @NonNull FragmentRaceReplayFullScreenBottomSheetBinding bottomSheet, @NonNull MaterialButton button, @NonNull MaterialButton button2, @NonNull FragmentContainerView mapFragment, @NonNull ViewPager2 viewPager, @NonNull FragmentRaceReplayFullScreenIndicatorBinding indicator) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.controls = controls;
    this.controlsButton = controlsButton;
    this.map = map;
    this.participantIndicator = participantIndicator;
    this.participantPager = participantPager;
    this.participantPagerContainer = participantPagerContainer;
    this.bottomSheet = bottomSheet;
    this.button = button;
    this.button2 = button2;
    this.mapFragment = mapFragment;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentRaceReplayFullScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull View close, @NonNull LinearLayout content, @NonNull LinearLayout controls, @NonNull MaterialButton controlsButton, @NonNull View map, @NonNull View participantIndicator, @NonNull ViewPager2 participantPager, @NonNull ViewPager2 participantPagerContainer) {
    this(rootView, close, content, controls, controlsButton, map, participantIndicator, participantPager, participantPagerContainer, FragmentRaceReplayFullScreenBottomSheetBinding.bind(requireView(rootView, R.id.bottomSheet)), requireView(rootView, R.id.button), requireView(rootView, R.id.button2), requireView(rootView, R.id.mapFragment), requireView(rootView, R.id.viewPager), FragmentRaceReplayFullScreenIndicatorBinding.bind(requireView(rootView, R.id.indicator)));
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceReplayFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.controlsButton;
      MaterialButton controlsButton = ViewBindings.findChildViewById(rootView, id);
      if (controlsButton == null) {
        break missingId;
      }

      id = R.id.map;
      View map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.participant_indicator;
      View participantIndicator = ViewBindings.findChildViewById(rootView, id);
      if (participantIndicator == null) {
        break missingId;
      }

      id = R.id.participant_pager;
      ViewPager2 participantPager = ViewBindings.findChildViewById(rootView, id);
      if (participantPager == null) {
        break missingId;
      }

      id = R.id.participant_pager_container;
      ViewPager2 participantPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantPagerContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      FragmentRaceReplayFullScreenBottomSheetBinding binding_bottomSheet = FragmentRaceReplayFullScreenBottomSheetBinding.bind(bottomSheet);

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

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      FragmentRaceReplayFullScreenIndicatorBinding binding_indicator = FragmentRaceReplayFullScreenIndicatorBinding.bind(indicator);

      return new FragmentRaceReplayFullScreenBinding((CoordinatorLayout) rootView, close, content, controls, controlsButton, map, participantIndicator, participantPager, participantPagerContainer, binding_bottomSheet, button, button2, mapFragment, viewPager, binding_indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
