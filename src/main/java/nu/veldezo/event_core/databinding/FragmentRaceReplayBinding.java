// View binding for res/layout/fragment_race_replay.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the views of the race replay layout. bind checks eleven ids, then the full constructor
 * looks up mapOverlay as a twelfth. Every path that builds an instance therefore needs that view
 * to be present too.
 */
public final class FragmentRaceReplayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EventActionButton close;

  /**
   * The binding of the included controls layout. The same object is also held in playerControls.
   */
  @NonNull
  public final ControlsBinding controls;

  @NonNull
  public final MaterialButton fullScreenButton;

  @NonNull
  public final ComposeView lineGraph;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView participantRecycler;

  /**
   * bind passes the root itself here, so this is the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A second FragmentContainerView, separate from map. It is found by id fragmentMap and is
   * required by both bind and the shorter constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton expandButton;

  @NonNull
  public final ComposeView customView;

  /**
   * Not a constructor parameter. The full constructor finds it under rootView itself, so it is
   * required even though bind never checks its id.
   */
  @NonNull
  public final View mapOverlay;

  /** The controls view, under the name that other callers read. */
  @NonNull
  public final ControlsBinding playerControls;

  /**
   * Stores the given views, then searches rootView for mapOverlay and copies controls into
   * playerControls. A missing mapOverlay throws here, after all of bind's checks passed.
   */
  public FragmentRaceReplayBinding(@NonNull ScrollView rootView, @NonNull EventActionButton close, @NonNull ControlsBinding controls, @NonNull MaterialButton fullScreenButton, @NonNull ComposeView lineGraph, @NonNull FragmentContainerView map, @NonNull RecyclerView participantRecycler, @NonNull ScrollView scrollView, @NonNull FragmentContainerView fragmentMap, @NonNull MaterialButton button, @NonNull RecyclerView recyclerView, @NonNull MaterialButton expandButton, @NonNull ComposeView customView) {
    this.rootView = rootView;
    this.close = close;
    this.controls = controls;
    this.fullScreenButton = fullScreenButton;
    this.lineGraph = lineGraph;
    this.map = map;
    this.participantRecycler = participantRecycler;
    this.scrollView = scrollView;
    this.fragmentMap = fragmentMap;
    this.button = button;
    this.recyclerView = recyclerView;
    this.expandButton = expandButton;
    this.customView = customView;
    // Uses the rootView parameter, the same object just stored in the field, so the search covers
    // the whole layout.
    this.mapOverlay = lookupView(rootView, R.id.mapOverlay);
    // Assigned from the field set above. playerControls is always the same binding object as
    // controls and is never null.
    this.playerControls = this.controls;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentRaceReplayBinding(@NonNull ScrollView rootView, @NonNull EventActionButton close, @NonNull ControlsBinding controls, @NonNull MaterialButton fullScreenButton, @NonNull ComposeView lineGraph, @NonNull FragmentContainerView map, @NonNull RecyclerView participantRecycler, @NonNull ScrollView scrollView) {
    // Looks up fragmentMap, button, recyclerView, expandButton and customView in that order. The
    // full constructor then adds mapOverlay. The first absent view ends construction with
    // NullPointerException.
    this(rootView, close, controls, fullScreenButton, lineGraph, map, participantRecycler, scrollView, requireView(rootView, R.id.fragmentMap), requireView(rootView, R.id.button), requireView(rootView, R.id.recyclerView), requireView(rootView, R.id.expandButton), requireView(rootView, R.id.customView));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaceReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always gets the layout root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_race_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching and breaks out on null. The shared throw below then
    // reports the first missing id.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.controls;
      // Kept as a plain View because it is the root of an included layout, which is bound on the
      // next step.
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // ControlsBinding.bind can throw for an id inside the controls layout. That happens before
      // fullScreenButton and the later ids are checked.
      ControlsBinding binding_controls = ControlsBinding.bind(controls);

      id = R.id.fullScreenButton;
      MaterialButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      ComposeView lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.participantRecycler;
      RecyclerView participantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (participantRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentMap;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.expandButton;
      MaterialButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.customView;
      ComposeView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // rootView is cast to ScrollView twice, once as the root and once as scrollView. Then the
      // full constructor still looks up mapOverlay, which can throw after every id here was found.
      return new FragmentRaceReplayBinding((ScrollView) rootView, close, binding_controls, fullScreenButton, lineGraph, map, participantRecycler, (ScrollView) rootView, fragmentMap, button, recyclerView, expandButton, customView);
    }
    // Reached only through a break. id holds the first lookup that returned null, for example
    // R.id.lineGraph when close, controls and fullScreenButton were all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
