// View binding for res/layout/fragment_route_map.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bindings.ContentBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Holds the layout's ConstraintLayout root and its child views, with the point-of-interest sheet
 * and the bottom sheet kept as nested bindings. bind finds every view in one pass and calls the
 * full constructor. The shorter constructor takes the first group of views and looks up the rest
 * under the root itself, using the same missing-view message. Every field is final and is set
 * once, in the full constructor.
 */
public final class FragmentRouteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventActionButton close;

  /**
   * Not looked up: bind passes the root view itself, so rootLayout and getRoot() return one object
   * and a change through either shows in both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FloatingActionButton mapOptionsButton;

  /**
   * Set from the same argument as poiSheet, so both fields hold one ContentBinding and there is no
   * second sheet behind the other name.
   */
  @NonNull
  public final ContentBinding poiBottomSheet;

  /** The point-of-interest sheet, under the name that the map handler reads. */
  @NonNull
  public final ContentBinding poiSheet;

  @NonNull
  public final FloatingActionButton racePreview;

  @NonNull
  public final ComposeView raceTicker;

  @NonNull
  public final FloatingActionButton showPoiButton;

  @NonNull
  public final ImageView tracking;

  @NonNull
  public final BottomNavigationView trackingNav;

  @NonNull
  public final ComposeView weatherInfoCard;

  @NonNull
  public final View changeMapType;

  @NonNull
  public final MaterialButton compassButton;

  @NonNull
  public final BottomNavigationView layerNavigation;

  @NonNull
  public final ImageView locationButton;

  /**
   * A nested binding whose bind requires the bottomSheet view to be a CoordinatorLayout with a
   * ConstraintLayout sheetContainer under it; otherwise building this object fails before it
   * exists.
   */
  @NonNull
  public final FragmentRouteMapBottomSheetBinding bottomSheet;

  @NonNull
  public final View navigateToChildRace;

  @NonNull
  public final View navigateToSettings;

  @NonNull
  public final ComposeView weatherContainer;

  @NonNull
  public final ComposeView composeLayerNavigation;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView markersButton;

  @NonNull
  public final ImageView replayButton;

  /**
   * Takes every view ready-made and checks nothing, so a caller using it directly must supply
   * non-null views itself; poiBottomSheet is the one argument stored in two fields.
   */
  public FragmentRouteMapBinding(@NonNull ConstraintLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView map, @NonNull FloatingActionButton mapOptionsButton, @NonNull ContentBinding poiBottomSheet, @NonNull FloatingActionButton racePreview, @NonNull ComposeView raceTicker, @NonNull FloatingActionButton showPoiButton, @NonNull ImageView tracking, @NonNull BottomNavigationView trackingNav, @NonNull ComposeView weatherInfoCard, @NonNull View changeMapType, @NonNull MaterialButton compassButton, @NonNull BottomNavigationView layerNavigation, @NonNull ImageView locationButton, @NonNull FragmentRouteMapBottomSheetBinding bottomSheet, @NonNull View navigateToChildRace, @NonNull View navigateToSettings, @NonNull ComposeView weatherContainer, @NonNull ComposeView composeLayerNavigation, @NonNull LinearLayout content, @NonNull ImageView markersButton, @NonNull ImageView replayButton) {
    this.rootView = rootView;
    this.close = close;
    this.rootLayout = rootLayout;
    this.map = map;
    this.mapOptionsButton = mapOptionsButton;
    this.poiBottomSheet = poiBottomSheet;
    this.poiSheet = poiBottomSheet;
    this.racePreview = racePreview;
    this.raceTicker = raceTicker;
    this.showPoiButton = showPoiButton;
    this.tracking = tracking;
    this.trackingNav = trackingNav;
    this.weatherInfoCard = weatherInfoCard;
    this.changeMapType = changeMapType;
    this.compassButton = compassButton;
    this.layerNavigation = layerNavigation;
    this.locationButton = locationButton;
    this.bottomSheet = bottomSheet;
    this.navigateToChildRace = navigateToChildRace;
    this.navigateToSettings = navigateToSettings;
    this.weatherContainer = weatherContainer;
    this.composeLayerNavigation = composeLayerNavigation;
    this.content = content;
    this.markersButton = markersButton;
    this.replayButton = replayButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentRouteMapBinding(@NonNull ConstraintLayout rootView, @NonNull EventActionButton close, @NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView map, @NonNull FloatingActionButton mapOptionsButton, @NonNull ContentBinding poiBottomSheet, @NonNull FloatingActionButton racePreview, @NonNull ComposeView raceTicker, @NonNull FloatingActionButton showPoiButton, @NonNull ImageView tracking, @NonNull BottomNavigationView trackingNav, @NonNull ComposeView weatherInfoCard) {
    // Java evaluates arguments left to right, so the lookups run in parameter order from
    // changeMapType to replayButton and the first missing id throws. The nested bottom sheet bind
    // runs between locationButton and navigateToChildRace and may throw first for its own
    // sheetContainer. For example, with only markersButton absent, every earlier lookup succeeds
    // and the error names markersButton.
    this(rootView, close, rootLayout, map, mapOptionsButton, poiBottomSheet, racePreview, raceTicker, showPoiButton, tracking, trackingNav, weatherInfoCard, requireView(rootView, R.id.changeMapType), requireView(rootView, R.id.compassButton), requireView(rootView, R.id.layerNavigation), requireView(rootView, R.id.locationButton), FragmentRouteMapBottomSheetBinding.bind(requireView(rootView, R.id.bottomSheet)), requireView(rootView, R.id.navigateToChildRace), requireView(rootView, R.id.navigateToSettings), requireView(rootView, R.id.weatherContainer), requireView(rootView, R.id.composeLayerNavigation), requireView(rootView, R.id.content), requireView(rootView, R.id.markersButton), requireView(rootView, R.id.replayButton));
  }

  /**
   * Finds a view by id under the root and returns it as the type the call site needs. T is
   * inferred from the parameter being filled, so a view of another class fails with
   * ClassCastException in the calling constructor, not here. A missing view throws
   * NullPointerException with the id's resource name, the same text bind uses.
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no parent LayoutParams,
    // so whoever adds the root later sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching, so the root gets LayoutParams from parent and is
    // added below only on request; true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_route_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the full constructor's parameter order, with rootLayout skipped because it is
    // the root. id is set before every search, so after a break it always names the view that was
    // not found, and the code after the block runs only then.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapOptionsButton;
      FloatingActionButton mapOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsButton == null) {
        break missingId;
      }

      id = R.id.poiBottomSheet;
      // Kept as a plain View here; its children are resolved by ContentBinding.bind just below.
      View poiBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (poiBottomSheet == null) {
        break missingId;
      }
      // Runs as soon as the view is found, so a fault inside the sheet throws from ContentBinding
      // with its own message before racePreview and later ids are checked.
      ContentBinding binding_poiBottomSheet = ContentBinding.bind(poiBottomSheet);

      id = R.id.racePreview;
      FloatingActionButton racePreview = ViewBindings.findChildViewById(rootView, id);
      if (racePreview == null) {
        break missingId;
      }

      id = R.id.raceTicker;
      ComposeView raceTicker = ViewBindings.findChildViewById(rootView, id);
      if (raceTicker == null) {
        break missingId;
      }

      id = R.id.showPoiButton;
      FloatingActionButton showPoiButton = ViewBindings.findChildViewById(rootView, id);
      if (showPoiButton == null) {
        break missingId;
      }

      id = R.id.tracking;
      ImageView tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      id = R.id.tracking_nav;
      BottomNavigationView trackingNav = ViewBindings.findChildViewById(rootView, id);
      if (trackingNav == null) {
        break missingId;
      }

      id = R.id.weatherInfoCard;
      ComposeView weatherInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoCard == null) {
        break missingId;
      }

      id = R.id.changeMapType;
      View changeMapType = ViewBindings.findChildViewById(rootView, id);
      if (changeMapType == null) {
        break missingId;
      }

      id = R.id.compassButton;
      // The view is assigned as a MaterialButton, so a view with this id of another class throws
      // ClassCastException here rather than the missing-view error.
      MaterialButton compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.layerNavigation;
      BottomNavigationView layerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layerNavigation == null) {
        break missingId;
      }

      id = R.id.locationButton;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Same pattern as the point-of-interest sheet: the nested bind runs before
      // navigateToChildRace is looked up, and its CoordinatorLayout cast throws ClassCastException
      // if the bottomSheet view has another class.
      FragmentRouteMapBottomSheetBinding binding_bottomSheet = FragmentRouteMapBottomSheetBinding.bind(bottomSheet);

      id = R.id.navigateToChildRace;
      View navigateToChildRace = ViewBindings.findChildViewById(rootView, id);
      if (navigateToChildRace == null) {
        break missingId;
      }

      id = R.id.navigateToSettings;
      View navigateToSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSettings == null) {
        break missingId;
      }

      id = R.id.weatherContainer;
      // weatherContainer and composeLayerNavigation, like raceTicker and weatherInfoCard, must be
      // ComposeView instances, so these ids cannot point to plain views.
      ComposeView weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

      id = R.id.composeLayerNavigation;
      ComposeView composeLayerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (composeLayerNavigation == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.markersButton;
      ImageView markersButton = ViewBindings.findChildViewById(rootView, id);
      if (markersButton == null) {
        break missingId;
      }

      id = R.id.replayButton;
      ImageView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout, so both casts need a
      // ConstraintLayout root; the full constructor is called, so none of the short constructor's
      // lookups repeat.
      return new FragmentRouteMapBinding((ConstraintLayout) rootView, close, (ConstraintLayout) rootView, map, mapOptionsButton, binding_poiBottomSheet, racePreview, raceTicker, showPoiButton, tracking, trackingNav, weatherInfoCard, changeMapType, compassButton, layerNavigation, locationButton, binding_bottomSheet, navigateToChildRace, navigateToSettings, weatherContainer, composeLayerNavigation, content, markersButton, replayButton);
    }
    // Reached only by a break; getResourceName turns id into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
