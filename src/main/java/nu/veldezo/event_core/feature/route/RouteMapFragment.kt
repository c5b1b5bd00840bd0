/*
 * Shows the live route map with a bottom sheet, layer navigation, Compose panels and view-model
 * observers, all wired in onViewCreated. setupMap suspends until the map is ready and loaded, then
 * styles it, builds the RouteMapController and either turns on the location layer or asks for
 * permission. Location goes through one gate: enableLocation and requestLocationUpdates register
 * locationCallback with the fused client when permission is held and otherwise launch the
 * permission request, and onPause removes that same callback. setMapViewMode picks between fitting
 * the camera to the race route and following the user.
 */
package nu.veldezo.event_core.feature.route

import analytics.AnalyticsParams
import android.Manifest
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.text.selection.p_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.s_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.BindingCallback
import chart.ChartMapLoadedCallback
import chart.ChartMapReadyCallback
import app.chart.ObserverAdapter
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.compose3.ComposeViewStrategy
import composables.ComposableBlock
import coroutines.CoroutineLauncher
import dialogs.DialogBuilder
import selection.EventSelection
import events.AnalyticsEvent
import formatting.DurationFormatter
import fragmentresults.FragmentResults
import fragmentutils.FragmentExtensions
import insets.InsetsListeners
import kotlinx.coroutines.suspendCancellableCoroutine
import app.location.LocationUtils
import locationservices.LocationClients
import locationservices.PriorityChecks
import maps.MapController
import app.map.MapUtils
import markers.RouteMapController
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.databinding.FragmentRouteMapBinding
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import app.route.map.FeedViewModelFactory
import routemap.RouteMapBindingFactory
import app.route.map.RouteMapClickHandler
import app.route.map.RouteMapContentLambda
import app.route.map.RouteMapHandler
import routemap.RouteMapLaunchBlock
import app.route.map.RouteMapListener
import routemap.RouteMapLocationCallback
import routemap.RouteMapObserver
import app.route.map.RouteMapProvider
import routemap.RouteMapRationaleClick
import routemap.RouteMapSheetCallback
import settings.AppSettings

class RouteMapFragment : Hilt_RouteMapFragment() {
    /**
     * Read by onViewCreated, setupMap and updateLocationButton, so each of those needs the view to
     * exist.
     */
    val binding: FragmentRouteMapBinding by FragmentExtensions.createViewBindingProperty(
        this,
        RouteMapBindingFactory.instance,
        BindingCallback(18)
    )

    /**
     * Stays null until setupMap finishes configuring the map, which is why updateCamera,
     * moveCameraToBounds and setupMap reach it through safe calls.
     */
    var map: MapController? = null

    /**
     * Built by setupMap from the configured map, the view model's two ticker openers and two
     * fragment callbacks.
     */
    var mapController: RouteMapController? = null

    /**
     * Assigned in onViewCreated only after the sheet callback is registered and the sheet is set
     * to hidden.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    // region members
    val routeViewModel: FeedViewModelFactory by viewModels()

    val appSettings: AppSettings by DurationFormatter.lazyAppSettings(this)

    var mapType: MapType = MapType.STANDARD

    /**
     * LinkedHashSet keeps insertion order and ignores duplicate items.
     */
    val visibleItems: LinkedHashSet<Any> = LinkedHashSet()

    /**
     * Each lazy delegate is built on first access only, through RouteMapProvider with its own
     * selector value.
     */
    val raceSheet = lazy(RouteMapProvider(this, 4))

    val locationPermission = lazy(RouteMapProvider(this, 0))

    /**
     * Registered during construction, because activity-result launchers have to be registered
     * before the fragment is created; requestLocationPermission launches it.
     */
    val permissionLauncher = registerForActivityResult(d1_2(2), RouteMapListener(this, 0))

    val settingsLauncher = registerForActivityResult(d1_2(2), RouteMapListener(this, 1))

    /**
     * Built once per fragment and reused by every requestLocationUpdates call.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        k()
        c = 2500L
        PriorityChecks.checkPriority(100)
        a = 100
    }

    /**
     * The same instance is registered in requestLocationUpdates and removed in onPause, so removal
     * matches the registration.
     */
    val locationCallback: RouteMapLocationCallback = RouteMapLocationCallback(0, this)

    val routeSelector = lazy(RouteMapProvider(this, 1))

    val sheetCallback: RouteMapSheetCallback = RouteMapSheetCallback(0, this)
    // endregion members

    // region member properties
    fun hasLocationPermission(force: Boolean): Boolean {
        // requireContext throws if the fragment is not attached, so callers must run while
        // attached.
        return LocationUtils.hasLocationPermission(requireContext(), force)
    }
    // endregion member properties

    // region map setup
    companion object {
        @JvmStatic
        suspend fun setupMap(fragment: RouteMapFragment) {
            val mapFragment = fragment.binding.map.getFragment<SupportMapFragment>()
            val mapController: MapController = suspendCancellableCoroutine { continuation ->
                mapFragment.h(ChartMapReadyCallback(1, continuation))
            }
            // wait until the map has been loaded
            suspendCancellableCoroutine<Unit> { continuation ->
                mapController.setOnMapLoadedCallback(ChartMapLoadedCallback(continuation, 1))
            }
            // The context can be gone after the suspensions above, and then the style is simply
            // skipped.
            val context = fragment.context
            if (context != null) {
                mapController.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_no_icons))
            }
            mapController.setBuildingsEnabled(true)
            mapController.setOnMapClickListener(RouteMapListener(fragment, 2))
            val settings = mapController.getUiSettings()
            settings.setRotateGesturesEnabled(true)
            settings.setMapToolbarEnabled(false)
            settings.setCompassEnabled(true)
            settings.setMyLocationButtonEnabled(false)
            settings.setZoomControlsEnabled(false)
            // Assigned only after every UI setting is applied, so other methods never see a
            // half-configured map.
            fragment.map = mapController
            fragment.mapController = RouteMapController(
                mapController,
                fragment.routeViewModel::openRaceTicker,
                fragment.routeViewModel::openHighlightTicker,
                RouteMapProvider(fragment, 2),
                RouteMapHandler(fragment, 1)
            )
            // show the user's location, or ask for the permission
            if (fragment.hasLocationPermission(false)) {
                fragment.map?.setMyLocationEnabled(true)
            } else {
                fragment.requestLocationPermission()
            }
        }
    }
    // endregion map setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance; each key's results go to a
        // RouteMapContentLambda with a different selector.
        FragmentResults.setFragmentResultListener(this, "request_selected_race", RouteMapContentLambda(this, 2))
        FragmentResults.setFragmentResultListener(this, "request_selected_poi", RouteMapContentLambda(this, 3))
        FragmentResults.setFragmentResultListener(this, "sheet_closed", RouteMapContentLambda(this, 4))
    }

    override fun onPause() {
        super.onPause()
        // remove location callbacks
        LocationClients.getFusedClient(requireContext()).d(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        // update on-screen location button
        updateLocationButton(hasLocationPermission(false))
    }

    override fun onDestroyView() {
        // the map is no longer shown, so let the screen turn off again
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    // region ui
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        routeViewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_view", AnalyticsParams(null, 3)))

        // keep the screen on while the map is shown
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // window insets for the root layout
        InsetsListeners.postApplyInsetsListener(binding.rootLayout, RouteMapListener(this, 4))
        // One strategy is shared by the weather panel and the Compose layer navigation.
        val strategy = ComposeViewStrategy.disposeOnDestroy

        binding.changeMapType.setOnClickListener(RouteMapClickHandler(this, 0))
        binding.compassButton.setOnClickListener(RouteMapClickHandler(this, 1))

        binding.layerNavigation.setItemRippleColor(EventSelection.getRippleColor())
        binding.locationButton.setImageTintList(EventSelection.getIconTint())

        val behavior = BottomSheetBehavior.from(binding.bottomSheet.sheetContainer as ConstraintLayout)
        behavior.w(this@RouteMapFragment.sheetCallback)
        // The callback is registered before the state is set, and the sheet starts hidden.
        behavior.L(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior = behavior

        // setup bottom navigation
        val layerNavigation = binding.layerNavigation
        DurationFormatter.styleBottomNavigation(
            layerNavigation,
            EventSelection.getPrimaryColor(),
            FragmentExtensions.resolveAttributeData(requireContext(), R.attr.colorOnBackground)
        )
        layerNavigation.setOnItemSelectedListener(RouteMapListener(this, 3))
        // The listener is attached before the default item is selected.
        binding.layerNavigation.setSelectedItemId(R.id.unchecked_default)

        // navigation buttons
        binding.navigateToChildRace.setOnClickListener(RouteMapClickHandler(this, 2))
        binding.navigateToSettings.setOnClickListener(RouteMapClickHandler(this, 3))

        // Without the feature, weatherContainer gets no strategy and no content.
        if (Feature.WEATHER.isEnabled()) {
            binding.weatherContainer.setViewCompositionStrategy(strategy)
            binding.weatherContainer.setContent(ComposableBlock(RouteMapContentLambda(this, 0), true, 213583818))
        }

        binding.composeLayerNavigation.setViewCompositionStrategy(strategy)
        binding.composeLayerNavigation.setContent(ComposableBlock(RouteMapContentLambda(this, 1), true, -1293702430))

        binding.locationButton.setOnClickListener(RouteMapClickHandler(this, 4))

        val viewModel = routeViewModel
        // These two launches run in viewModelScope, so they outlive this view and end only when
        // the view model is cleared.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RouteMapLaunchBlock(viewModel, null, 3), 3)
        val otherViewModel = routeViewModel
        CoroutineLauncher.launch(otherViewModel.viewModelScope, null, null, RouteMapLaunchBlock(otherViewModel, null, 4), 3)

        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, unlike the
        // view-model launches above.
        FragmentExtensions.observeSingle(routeViewModel.mapState, viewLifecycleOwner, s_2(1, this))

        routeViewModel.races.observe(viewLifecycleOwner, ObserverAdapter(RouteMapHandler(this, 6), 1))

        routeViewModel.events.observe(viewLifecycleOwner, ObserverAdapter(RouteMapHandler(this, 7), 1))

        routeViewModel.mapItems.observe(viewLifecycleOwner, RouteMapObserver(this, 1))

        // Runs in the view lifecycle scope, so it is cancelled along with the view.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, p_2(this, null, 16), 3)
    }
    // endregion ui

    // region external event handlers
    fun updateCamera(location: Location) {
        // Example: a fix at 45.42, -75.69 with bearing 90 jumps the camera straight to that point
        // at zoom 18 and tilt 45, facing east; nothing happens while map is null.
        val latLng: LatLng = LatLng(location.latitude, location.longitude)
        val zoom = 18f
        val tilt = 45f
        map?.moveCamera(MapUtils.newCameraPosition(CameraPosition(latLng, zoom, tilt, location.bearing)))
    }

    /**
     * Switches between the map view modes.
     */
    fun setMapViewMode(mode: MapViewMode) {
        // The mode is stored before any camera work, so observers see the new mode even when no
        // race is loaded.
        routeViewModel.mapViewMode.value = mode
        // if we are switching to top-down, then move the camera to the track bounds
        if (mode === MapViewMode.TOP_DOWN) {
            // A null race leaves the camera where it is.
            val race: Race? = routeViewModel.race.value as Race?
            if (race != null) {
                moveCameraToBounds(race.routePoints)
            }
        } else {
            // otherwise follow the user's location
            enableLocation()
        }
    }
    // endregion external event handlers

    // region location handling
    fun enableLocation() {
        if (hasLocationPermission(false)) {
            requestLocationUpdates()
            // With permission, both the fused-client callback and a LocationUtils request get
            // started.
            LocationUtils.requestLocationUpdates(requireContext(), RouteMapHandler(this, 4))
        } else {
            requestLocationPermission()
        }
    }

    fun requestLocationPermission() {
        if (hasLocationPermission(false)) {
            // The early return means no prompt appears when access is already granted.
            return
        }

        // Fine and coarse are requested together, so the user can grant either precision.
        val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        permissionLauncher.launch(permissions)
    }

    fun requestLocationUpdates() {
        if (hasLocationPermission(false)) {
            // Callbacks arrive on the main looper, so locationCallback may touch views directly.
            LocationClients.getFusedClient(requireContext()).e(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )!!
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Shows a dialog explaining why location access is needed.
     */
    fun showPermissionRationale() {
        val dialog = DialogBuilder(requireContext(), 0)
        dialog.setIcon(R.drawable.ic_signal, null)
        dialog.setTitle(R.string.route_gps_tracking_permission_rationale_title)
        dialog.setMessage(R.string.route_gps_tracking_permission_rationale_message)
        // The positive button routes to RouteMapRationaleClick; the negative button has only a
        // label and no listener.
        dialog.setPositiveButton(R.string.gps_tracking_permission_rationale_grant, RouteMapRationaleClick(this, 0))
        dialog.setNegativeButton(R.string.general_cancel)
        dialog.show()
    }
    // endregion location handling

    // region map handling
    /**
     * Animates the map camera to the bounds of the given points.
     */
    fun moveCameraToBounds(bounds: List<LatLng>) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty list returns
        // here without touching the camera.
        if (bounds.isNotEmpty()) {
            // transform the points into LatLng bounds
            val latLngBounds: LatLngBounds?
            if (bounds.isEmpty()) {
                latLngBounds = null
            } else {
                // Example: points (45.40, -75.70) and (45.43, -75.66) give a box from 45.40,-75.70
                // to 45.43,-75.66.
                val latLngBoundsBuilder = LatLngBounds.Builder()
                for (point in bounds) {
                    latLngBoundsBuilder.include(point)
                }
                latLngBounds = latLngBoundsBuilder.build()
            }
            latLngBounds?.let {
                val padding = 100
                // The animation uses padding 100 and duration 500, and it is skipped while map is
                // null.
                map?.animateCamera(MapUtils.newLatLngBounds(it, padding), 500, null)
            }
        }
    }
    // endregion map handling

    // region button handling
    fun updateLocationButton(locationEnabled: Boolean) {
        // Called from onResume with the current permission state, so the icon reflects whether
        // location access is granted.
        binding.locationButton.setImageResource(if (locationEnabled) R.drawable.ic_my_location_circle else R.drawable.ic_my_location_disabled_circle)
    }
    // endregion button handling
}
