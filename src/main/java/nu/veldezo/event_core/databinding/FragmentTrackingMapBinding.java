// View binding for res/layout/fragment_tracking_map.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the tracking map screen: a CoordinatorLayout root, forty views found by id, and two child
 * bindings for included sheets; the race-selection sheet is bound in bind, the point-of-interest
 * sheet in the constructor.
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child binding rather than a view: bind finds the included sheet's root under
   * R.id.sheetRaceSelection and binds its children, so its list is reached through this field's
   * listRaces.
   */
  @NonNull
  public final FragmentTrackingMapSheetRaceSelectionBinding sheetRaceSelection;

  @NonNull
  public final BottomNavigationView bnv;

  /**
   * appBar, clockView and passingsPanel are held as plain View; bind accepts any class under those
   * ids, so callers cast before using anything specific.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final MaterialButton btnHighlights;

  @NonNull
  public final MaterialButton btnRaces;

  /**
   * One of two FloatingActionButton fields, with elevationButton; a view of another class under
   * this id fails the implicit cast in bind.
   */
  @NonNull
  public final FloatingActionButton btnMapLocation;

  @NonNull
  public final MaterialButton btnMapFilters;

  @NonNull
  public final MaterialButton btnMapSettings;

  @NonNull
  public final MaterialButton btnMapPois;

  @NonNull
  public final ProgressBar progressBackground;

  @NonNull
  public final ProgressBar progressWeather;

  /**
   * One of three ComposeView fields, with composeWeather and composeRaceTicker; bind checks only
   * their presence and class.
   */
  @NonNull
  public final ComposeView composeTextButtons;

  @NonNull
  public final MaterialButton btnRefreshRaces;

  @NonNull
  public final MaterialButton btnDataToggleFl;

  @NonNull
  public final MaterialButton btnDataToggleCourse;

  @NonNull
  public final MaterialButton btnDataToggleEvent;

  @NonNull
  public final MaterialButton btnDataToggleIntermediates;

  @NonNull
  public final MaterialButton btnRefreshData;

  @NonNull
  public final MaterialButton btnDataRaceSelection;

  @NonNull
  public final MaterialButton btnWeather;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ComposeView composeWeather;

  @NonNull
  public final ComposeView composeRaceTicker;

  /**
   * mapFragment and mapContainer are distinct ids that each must hold a FragmentContainerView;
   * bind checks them separately.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final View clockView;

  @NonNull
  public final MaterialButton compassButton;

  @NonNull
  public final MaterialButton findParticipantsButton;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final MaterialButton layersButton;

  @NonNull
  public final MaterialButton locateButton;

  @NonNull
  public final MaterialButton mapTypeButton;

  @NonNull
  public final MaterialButton participantsButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView poiToggle;

  @NonNull
  public final TextView statusSubtitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final FloatingActionButton elevationButton;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final View passingsPanel;

  /**
   * Unlike appBar, toolbar is checked as a MaterialToolbar, so a plain Toolbar under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /** The point-of-interest sheet (include @id/poiSheet), looked up under the root. */
  @NonNull
  public final FragmentTrackingMapPoiSheetBinding poiSheet;

  /**
   * Unlike the other bindings shown, this constructor does more than assign: after storing its
   * forty-two arguments it looks up and binds the poi sheet, so a direct call can throw too.
   */
  public FragmentTrackingMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentTrackingMapSheetRaceSelectionBinding sheetRaceSelection, @NonNull BottomNavigationView bnv, @NonNull View appBar, @NonNull MaterialButton btnHighlights, @NonNull MaterialButton btnRaces, @NonNull FloatingActionButton btnMapLocation, @NonNull MaterialButton btnMapFilters, @NonNull MaterialButton btnMapSettings, @NonNull MaterialButton btnMapPois, @NonNull ProgressBar progressBackground, @NonNull ProgressBar progressWeather, @NonNull ComposeView composeTextButtons, @NonNull MaterialButton btnRefreshRaces, @NonNull MaterialButton btnDataToggleFl, @NonNull MaterialButton btnDataToggleCourse, @NonNull MaterialButton btnDataToggleEvent, @NonNull MaterialButton btnDataToggleIntermediates, @NonNull MaterialButton btnRefreshData, @NonNull MaterialButton btnDataRaceSelection, @NonNull MaterialButton btnWeather, @NonNull MaterialButton btnClose, @NonNull ComposeView composeWeather, @NonNull ComposeView composeRaceTicker, @NonNull FragmentContainerView mapFragment, @NonNull View clockView, @NonNull MaterialButton compassButton, @NonNull MaterialButton findParticipantsButton, @NonNull MaterialButton followButton, @NonNull MaterialButton infoButton, @NonNull MaterialButton layersButton, @NonNull MaterialButton locateButton, @NonNull MaterialButton mapTypeButton, @NonNull MaterialButton participantsButton, @NonNull ImageView playButton, @NonNull ImageView poiToggle, @NonNull TextView statusSubtitle, @NonNull TextView statusTitle, @NonNull FloatingActionButton elevationButton, @NonNull FragmentContainerView mapContainer, @NonNull View passingsPanel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.sheetRaceSelection = sheetRaceSelection;
    this.bnv = bnv;
    this.appBar = appBar;
    this.btnHighlights = btnHighlights;
    this.btnRaces = btnRaces;
    this.btnMapLocation = btnMapLocation;
    this.btnMapFilters = btnMapFilters;
    this.btnMapSettings = btnMapSettings;
    this.btnMapPois = btnMapPois;
    this.progressBackground = progressBackground;
    this.progressWeather = progressWeather;
    this.composeTextButtons = composeTextButtons;
    this.btnRefreshRaces = btnRefreshRaces;
    this.btnDataToggleFl = btnDataToggleFl;
    this.btnDataToggleCourse = btnDataToggleCourse;
    this.btnDataToggleEvent = btnDataToggleEvent;
    this.btnDataToggleIntermediates = btnDataToggleIntermediates;
    this.btnRefreshData = btnRefreshData;
    this.btnDataRaceSelection = btnDataRaceSelection;
    this.btnWeather = btnWeather;
    this.btnClose = btnClose;
    this.composeWeather = composeWeather;
    this.composeRaceTicker = composeRaceTicker;
    this.mapFragment = mapFragment;
    this.clockView = clockView;
    this.compassButton = compassButton;
    this.findParticipantsButton = findParticipantsButton;
    this.followButton = followButton;
    this.infoButton = infoButton;
    this.layersButton = layersButton;
    this.locateButton = locateButton;
    this.mapTypeButton = mapTypeButton;
    this.participantsButton = participantsButton;
    this.playButton = playButton;
    this.poiToggle = poiToggle;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
    this.elevationButton = elevationButton;
    this.mapContainer = mapContainer;
    this.passingsPanel = passingsPanel;
    this.toolbar = toolbar;
    // The lookup runs against rootView after every other field is set, so when called from bind it
    // happens only once bind's own checks have all passed; a failure here throws from the
    // constructor rather than through bind's missingId path, though with the same message form.
    View poiSheetView = ViewBindings.findChildViewById(rootView, R.id.poiSheet);
    if (poiSheetView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.poiSheet)));
    }
    // The nested bind casts the sheet root to LinearLayout and requires poiName, poiDistance,
    // poiDescription and poiNavigate beneath it; any missing one throws from there, naming that
    // view.
    this.poiSheet = FragmentTrackingMapPoiSheetBinding.bind(poiSheetView);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the inflated root rather than parent; attaching is done by
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps past the return to the shared throw with id left at the lookup that failed,
    // so the order below is the order in which missing views are reported.
    missingId: {
      id = R.id.sheetRaceSelection;
      // Found as a plain View because only its id is needed here; its contents are checked by the
      // nested bind on the next step.
      View sheetRaceSelection = ViewBindings.findChildViewById(rootView, id);
      if (sheetRaceSelection == null) {
        break missingId;
      }
      // Binding the include straight away means a missing listRaces, or a sheet root that is not a
      // LinearLayout, throws from the nested bind before bnv or any later view is looked up.
      FragmentTrackingMapSheetRaceSelectionBinding binding_sheetRaceSelection = FragmentTrackingMapSheetRaceSelectionBinding.bind(sheetRaceSelection);

      id = R.id.bnv;
      // The generic lookup result is cast to BottomNavigationView on assignment, so a view of
      // another class under this id throws ClassCastException rather than taking the missingId
      // path.
      BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Any view class passes here since the target type is View; the step fails only when nothing
      // carries the id.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnHighlights;
      MaterialButton btnHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnHighlights == null) {
        break missingId;
      }

      id = R.id.btnRaces;
      MaterialButton btnRaces = ViewBindings.findChildViewById(rootView, id);
      if (btnRaces == null) {
        break missingId;
      }

      id = R.id.btnMapLocation;
      // Checked as FloatingActionButton, unlike the neighbouring MaterialButton lookups.
      FloatingActionButton btnMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocation == null) {
        break missingId;
      }

      id = R.id.btnMapFilters;
      MaterialButton btnMapFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnMapFilters == null) {
        break missingId;
      }

      id = R.id.btnMapSettings;
      MaterialButton btnMapSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSettings == null) {
        break missingId;
      }

      id = R.id.btnMapPois;
      MaterialButton btnMapPois = ViewBindings.findChildViewById(rootView, id);
      if (btnMapPois == null) {
        break missingId;
      }

      // The two ProgressBar checks start here; a view of another class under either id throws
      // ClassCastException at assignment.
      id = R.id.progressBackground;
      ProgressBar progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressWeather;
      ProgressBar progressWeather = ViewBindings.findChildViewById(rootView, id);
      if (progressWeather == null) {
        break missingId;
      }

      id = R.id.composeTextButtons;
      ComposeView composeTextButtons = ViewBindings.findChildViewById(rootView, id);
      if (composeTextButtons == null) {
        break missingId;
      }

      id = R.id.btnRefreshRaces;
      MaterialButton btnRefreshRaces = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshRaces == null) {
        break missingId;
      }

      id = R.id.btnDataToggleFl;
      MaterialButton btnDataToggleFl = ViewBindings.findChildViewById(rootView, id);
      if (btnDataToggleFl == null) {
        break missingId;
      }

      id = R.id.btnDataToggleCourse;
      MaterialButton btnDataToggleCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnDataToggleCourse == null) {
        break missingId;
      }

      id = R.id.btnDataToggleEvent;
      MaterialButton btnDataToggleEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnDataToggleEvent == null) {
        break missingId;
      }

      id = R.id.btnDataToggleIntermediates;
      MaterialButton btnDataToggleIntermediates = ViewBindings.findChildViewById(rootView, id);
      if (btnDataToggleIntermediates == null) {
        break missingId;
      }

      id = R.id.btnRefreshData;
      MaterialButton btnRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshData == null) {
        break missingId;
      }

      id = R.id.btnDataRaceSelection;
      MaterialButton btnDataRaceSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnDataRaceSelection == null) {
        break missingId;
      }

      id = R.id.btnWeather;
      MaterialButton btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      // Report order follows these lookups: if btnWeather and btnClose were both absent, the throw
      // names btnWeather and btnClose is never searched.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.composeWeather;
      ComposeView composeWeather = ViewBindings.findChildViewById(rootView, id);
      if (composeWeather == null) {
        break missingId;
      }

      id = R.id.composeRaceTicker;
      ComposeView composeRaceTicker = ViewBindings.findChildViewById(rootView, id);
      if (composeRaceTicker == null) {
        break missingId;
      }

      // mapFragment and mapContainer are separate ids; both must exist as FragmentContainerView
      // for bind to succeed.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.clockView;
      View clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.compassButton;
      MaterialButton compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.findParticipantsButton;
      MaterialButton findParticipantsButton = ViewBindings.findChildViewById(rootView, id);
      if (findParticipantsButton == null) {
        break missingId;
      }

      id = R.id.followButton;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.layersButton;
      MaterialButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.locateButton;
      MaterialButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.mapTypeButton;
      MaterialButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.participantsButton;
      MaterialButton participantsButton = ViewBindings.findChildViewById(rootView, id);
      if (participantsButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.poiToggle;
      ImageView poiToggle = ViewBindings.findChildViewById(rootView, id);
      if (poiToggle == null) {
        break missingId;
      }

      // statusSubtitle is searched before statusTitle, so if both are missing the message names
      // statusSubtitle.
      id = R.id.statusSubtitle;
      TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The second FloatingActionButton lookup; like btnMapLocation, it casts to that class and
      // not to MaterialButton.
      id = R.id.elevationButton;
      FloatingActionButton elevationButton = ViewBindings.findChildViewById(rootView, id);
      if (elevationButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Like appBar and clockView, passingsPanel is checked only for presence.
      id = R.id.passingsPanel;
      View passingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (passingsPanel == null) {
        break missingId;
      }

      // The last lookup; getting past it means all forty ids and the race-selection sheet were
      // found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; the constructor then binds the poi sheet, so
      // this return can still throw for that include.
      return new FragmentTrackingMapBinding((CoordinatorLayout) rootView, binding_sheetRaceSelection, bnv, appBar, btnHighlights, btnRaces, btnMapLocation, btnMapFilters, btnMapSettings, btnMapPois, progressBackground, progressWeather, composeTextButtons, btnRefreshRaces, btnDataToggleFl, btnDataToggleCourse, btnDataToggleEvent, btnDataToggleIntermediates, btnRefreshData, btnDataRaceSelection, btnWeather, btnClose, composeWeather, composeRaceTicker, mapFragment, clockView, compassButton, findParticipantsButton, followButton, infoButton, layersButton, locateButton, mapTypeButton, participantsButton, playButton, poiToggle, statusSubtitle, statusTitle, elevationButton, mapContainer, passingsPanel, toolbar);
    }
    // id still holds the failing lookup, and getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
