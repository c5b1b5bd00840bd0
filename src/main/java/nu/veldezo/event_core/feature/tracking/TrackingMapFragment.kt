/*
 * Shows a live tracking map and routes the user's choices on it to two view models. setupMap waits
 * for the Google map to load, then styles it, wires its click listeners to MapViewModel and hands
 * it to MapFeatureManager, LocationTracker and MapStyleHolder. Buttons, the bottom navigation and
 * the Compose panels call TrackingViewModel.showContent, and LiveData observers feed markers,
 * progress, errors and navigation back into the views. While the fragment is resumed, fused
 * location results go to MapViewModel and a tracking poll job runs. onPause stops both, and
 * onDestroy clears the map listeners and references.
 */
package nu.veldezo.event_core.feature.tracking

import analytics.AnalyticsEvent
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import data.EventRepository
import dialog.EventDialogBuilder
import extensions.navControllerLazy
import extensions.setColors
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import livedata.combineLatest
import location.LocationAvailability
import mapfeatures.MapFeatureManager
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import nu.veldezo.event_core.global.Feature
import params.AnalyticsParams
import permissions.LocationPermissions
import settings.SettingsRepository
import theme.Theme
import timber.log.Timber
import tracking.LocationTracker
import tracking.MapStyleHolder
import tracking.MapViewModel
import tracking.TrackingMapFragmentArgs
import tracking.TrackingViewModel
import ui.collectWithLifecycle
import ui.getColorFromAttr
import ui.viewBinding

/**
 * Hilt injects the two repositories before onCreate runs. The view models, navigation arguments
 * and lazily built helpers are shared by the lifecycle callbacks below.
 */
@AndroidEntryPoint
class TrackingMapFragment : Hilt_TrackingMapFragment() {

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * The lambda passed to viewBinding removes bottomSheetCallback from the sheet behaviour that
     * onViewCreated registered it on; it does nothing if no behaviour was stored.
     */
    val binding: FragmentTrackingMapBinding by viewBinding(FragmentTrackingMapBinding::bind) {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    val trackingViewModel by viewModels<TrackingViewModel>()
    val mapViewModel by viewModels<MapViewModel>()

    val navController by navControllerLazy()
    /**
     * Built on first use, which is either the shouldResolve check in onCreate or ensureLocation.
     */
    val locationAvailability by lazy { LocationAvailability() }
    /**
     * Only shouldResolve is read, in onCreate, to decide whether location must be resolved before
     * the map is used.
     */
    private val permissionState by navArgs<TrackingMapFragmentArgs>()

    /** Map */
    var map: GoogleMap? = null
    /**
     * Like map, stays null until setupMap finishes and is reset to null in onDestroy, so observers
     * that use ?. drop any update that arrives before the map has loaded.
     */
    var mapController: MapFeatureManager? = null
    var mapType = MapType.STANDARD

    /** Race */
    private val visibleMarkers = mutableSetOf<MarkerProperties>()

    /** Options */
    private val weatherEnabled = Feature.WEATHER.isEnabled

    /** Location */
    private var locationPermissionRequested = false
    /**
     * Handles the automatic request from setupMap and requestLocationUpdates. An empty result map
     * is ignored, so no rationale appears for it. If any permission is denied, the rationale
     * dialog is shown, and its grant button launches this same launcher again.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.isEmpty()) return@registerForActivityResult
        if (permissions.entries.all { it.value }) {
            // Location is granted.
            map?.o(true)
        } else {
            // Show rationale.
            showPermissionRationale()
        }
    }

    /**
     * Used by ensureLocation. It shares the success path with permissionLauncher but never shows
     * the rationale, so a denial here ends quietly.
     */
    val permissionRetryLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
            // Location is granted.
            map?.o(true)
        }
    }

    /**
     * Asks the fused provider for high-accuracy fixes at a 2500 ms interval.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 2500
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * Each batch is reduced to its last location. A batch without one is skipped, so MapViewModel
     * only ever receives a non-null location.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            val location = result.lastLocation ?: return
            mapViewModel.updateCurrentLocation(location)
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. It is first used at
     * the end of setupMap.
     */
    private val mapStyleHolder by lazy { MapStyleHolder(requireContext()) }
    /**
     * A single LocationTracker instance that setupMap, onPause and onDestroy all work on, so the
     * handler cleared in those callbacks is the same one the map was given to.
     */
    private val viewModelFactory by lazy { LocationTracker() }

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            /* No-op */
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Bottom-sheet offsets are negative between the collapsed and hidden states. At -0.3,
            // nested scrolling is turned off and the list jumps to its top. At -0.1 or -0.6, and
            // at the bounds -0.2 and -0.5 themselves, nested scrolling is turned back on.
            if (slideOffset < -0.2 && slideOffset > -0.5) {
                binding.sheetRaceSelection.listRaces.isNestedScrollingEnabled = false
                binding.sheetRaceSelection.listRaces.scrollToPosition(0)
            } else {
                binding.sheetRaceSelection.listRaces.isNestedScrollingEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the result bundle has no race id, -1 is passed to updateSelectedRace.
        setFragmentResultListener("request_selected_race") { _, bundle ->
            val raceId = bundle.getLong(RaceMenuFragment.RESULT_RACE_ID, -1)
            mapViewModel.updateSelectedRace(raceId)
        }

        setFragmentResultListener("request_selected_poi") { _, bundle ->
            val poiType = bundle.getSerializable(BundleConstants.TYPE) as PoiType
            mapViewModel.onPoiSelectionChanged(poiType)
        }

        // Putting the selection back on the placeholder item lets the user pick the same real item
        // again and have the selected listener run.
        setFragmentResultListener("sheet_closed") { _, _ ->
            // Reset the menu selection
            binding.bnv.selectedItemId = R.id.unchecked_default
        }

        // If location services are off, the system location settings open and onCreate returns
        // before ensureLocation is called. Otherwise MapViewModel gets removeLocationUpdates as
        // its callback.
        if (permissionState.shouldResolve) {
            if (!locationAvailability.isLocationEnabled(requireContext())) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                return
            }
            mapViewModel.ensureLocation(this::removeLocationUpdates)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on every view creation, including when the view is recreated after returning from
        // the back stack.
        trackingViewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_view", AnalyticsParams()))

        // Forcing the screen to remain on while we're on this screen
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Large enough bottom inset so the sheet can fully close no matter its size
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.bnv.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            // The bottom navigation already takes the system-bar bottom inset as padding, so the
            // insets passed on are reduced by 1000 at the bottom.
            insets.inset(0, 0, 0, 1000)
        }

        binding.appBar.isVisible = true
        binding.btnHighlights.isVisible = true

        binding.btnRaces.setOnClickListener {
            trackingViewModel.showContent(ContentType.Race)
            // Re-sends the current selection so the race content opens with it.
            mapViewModel.changeRaceSelection(mapViewModel.mapUiState.value.selectedRace)
        }

        binding.btnMapLocation.apply {
            setImageTintList(Theme.colorPrimaryStateList())
            setOnClickListener {
                // Passes isNecessary as true, so a missing permission triggers the retry request.
                // Only full success starts location updates.
                ensureLocation(true) { requestLocationUpdates() }
            }
        }

        binding.btnMapFilters.setOnClickListener {
            trackingViewModel.showContent(ContentType.Poi)
        }

        binding.btnMapSettings.setOnClickListener {
            trackingViewModel.showContent(ContentType.MapSettings)
        }

        // Both the filters button and the POI button open the same Poi content.
        binding.btnMapPois.setOnClickListener {
            trackingViewModel.showContent(ContentType.Poi)
        }

        binding.bnv.setItemRippleColor(Theme.rippleColorStateList())
        binding.progressBackground.backgroundTintList = Theme.colorPrimaryStateList()
        binding.progressWeather.indeterminateTintList = Theme.colorPrimaryStateList()

        // The composition is disposed with the view's lifecycle rather than on window detach, so
        // it survives detaching while the view lives.
        binding.composeTextButtons.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeTextButtons.setContent {
            ButtonsBarCompose()
        }

        // Dropdown Race View
        val sheet = BottomSheetBehavior.from(binding.sheetRaceSelection.root)
        // The sheet starts hidden. The behaviour is stored so the binding teardown lambda and the
        // content observer can reach it later.
        sheet.addBottomSheetCallback(bottomSheetCallback)
        sheet.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior = sheet

        setColors(binding.bnv, Theme.colorPrimary(), getColorFromAttr(requireContext(), R.attr.colorOnBackground))

        // Highlights and data open their content. Rankings and timing_marker accept the selection
        // and do nothing more. Any other id returns false, which leaves the selection unchanged.
        binding.bnv.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.highlights -> {
                    trackingViewModel.showContent(ContentType.Highlight)
                    true
                }

                R.id.data -> {
                    trackingViewModel.showContent(ContentType.Data)
                    true
                }

                R.id.rankings -> true

                R.id.timing_marker -> true

                else -> false
            }
        }
        // Starts on the placeholder item, so no real tab shows as active.
        binding.bnv.selectedItemId = R.id.unchecked_default

        binding.btnRefreshRaces.setOnClickListener { mapViewModel.refresh() }
        binding.btnDataToggleFl.setOnClickListener {
            trackingViewModel.showContent(ContentType.History)
        }
        binding.btnDataToggleCourse.setOnClickListener {
            trackingViewModel.showContent(ContentType.Race)
        }
        binding.btnDataToggleEvent.setOnClickListener {
            trackingViewModel.showContent(ContentType.Event)
        }
        binding.btnDataToggleIntermediates.setOnClickListener {
            trackingViewModel.showContent(ContentType.Intermediate)
        }
        binding.btnRefreshData.setOnClickListener { mapViewModel.refresh() }
        binding.btnDataRaceSelection.setOnClickListener { trackingViewModel.showContent(ContentType.Race) }
        binding.btnWeather.setOnClickListener { trackingViewModel.showContent(ContentType.Weather) }
        binding.btnHighlights.setOnClickListener { trackingViewModel.showContent(ContentType.Highlight) }
        binding.appBar.setOnClickListener { trackingViewModel.showContent(ContentType.Race) }
        binding.btnClose.setOnClickListener { navController.popBackStack() }

        // Decided once, from the feature flag read when the fragment was constructed.
        if (weatherEnabled) {
            binding.composeWeather.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            binding.composeWeather.setContent {
                WeatherCompose()
            }
        }

        binding.composeRaceTicker.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeRaceTicker.setContent {
            NewTickerCompose()
        }

        // The bottom navigation is shown only while no content type is active.
        collectWithLifecycle(trackingViewModel.activeContentType, viewLifecycleOwner) { contentType ->
            binding.bnv.isVisible = contentType == null
        }

        // Any new content emission hides the race selection sheet.
        trackingViewModel.content.observe(viewLifecycleOwner) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        trackingViewModel.onHistoryClosed.observe(viewLifecycleOwner) {
            mapViewModel.clearRanks()
        }

        trackingViewModel.contentProgress.observe(viewLifecycleOwner) { progress ->
            binding.progressWeather.isVisible = progress
        }

        // Each emission first pushes an empty list and then the new points. Both calls are skipped
        // while mapController is still null.
        trackingViewModel.raceMarkers.observe(viewLifecycleOwner) { points ->
            mapController?.updateParticipantPoints(listOf())
            mapController?.updateParticipantPoints(points)
        }

        mapViewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            navController.navigate(directions)
        }

        mapViewModel.checkedSelectionState.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }

        // A change to either the data type or the race name resets the bottom navigation to the
        // placeholder item.
        combineLatest(mapViewModel.selectedDataType, trackingViewModel.selectedRaceName)
            .observe(viewLifecycleOwner) {
                binding.bnv.selectedItemId = R.id.unchecked_default
            }

        // Null errors are ignored. Every non-null error opens a new dialog.
        mapViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) showNetworkError()
        }

        // Runs in the view lifecycle scope, so destroying the view cancels it. The ensureActive
        // check in setupMap relies on this.
        viewLifecycleOwner.lifecycleScope.launch { setupMap() }
    }

    override fun onResume() {
        super.onResume()

        // Location updates are requested on every resume and removed in onPause.
        requestLocationUpdates()

        // Start polling
        val viewModel = trackingViewModel
        // The null check stops a second poll from starting. Because the job lives in
        // viewModelScope, only onPause stops it.
        if (viewModel.updateJob == null) {
            viewModel.updateJob = viewModel.viewModelScope.launch { viewModel.pollTracking() }
        }
    }

    override fun onPause() {
        super.onPause()
        removeLocationUpdates()

        val mapVm = mapViewModel
        // Clears refreshJob so it is not left pointing at a cancelled job.
        mapVm.refreshJob?.cancel()
        mapVm.refreshJob = null

        // These steps run only when the fragment is being removed. They drop the tracker's pending
        // runnable and every callback and message on its handler. onDestroy repeats the same
        // steps.
        if (isRemoving) {
            val tracker = viewModelFactory
            val handler = tracker.handler
            tracker.requestLocationUpdates()
            tracker.pendingRunnable?.let { handler.removeCallbacks(it) }
            tracker.pendingRunnable = null
            handler.removeCallbacksAndMessages(null)
        }

        // Stop polling
        val viewModel = trackingViewModel
        // The job is nulled after it is cancelled, so the next onResume starts a fresh poll.
        viewModel.updateJob?.let { job ->
            job.cancel()
            viewModel.updateJob = null
            Timber.d("POLLING: CANCELLED")
        }
    }

    override fun onDestroyView() {
        // Undoes the keep-screen-on flag added in onViewCreated, and does so before the view is
        // torn down.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        removeLocationUpdates()

        // u, p and q were given lambdas in setupMap and get null here, so the map holds no
        // callbacks into this fragment.
        map?.run {
            u(null)
            p(null)
            q(null)
        }
        // Later ?. calls on these fields do nothing from this point on.
        map = null
        mapController = null

        val tracker = viewModelFactory
        val handler = tracker.handler
        tracker.requestLocationUpdates()
        tracker.pendingRunnable?.let { handler.removeCallbacks(it) }
        tracker.pendingRunnable = null
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * The grant button relaunches permissionLauncher, so each further denial brings this dialog
     * back.
     */
    private fun showPermissionRationale() {
        EventDialogBuilder(requireContext(), 0).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.gps_tracking_permission_rationale_title)
            setMessage(R.string.gps_tracking_permission_rationale_message)

            setPositiveButton(R.string.gps_tracking_permission_rationale_grant) {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }

            setNegativeButton(R.string.general_cancel)
        }.show()
    }

    @SuppressLint("MissingPermission")
    suspend fun setupMap() {

        // Looks up the SupportMapFragment hosted in the binding's container view.
        val mapFragment = binding.mapFragment.getFragment<SupportMapFragment>()

        val googleMap = mapFragment.awaitMap()
        // Set-up waits both for the map object and for the map to finish loading before it
        // continues.
        googleMap.awaitMapLoad()
        // awaitMapLoad ignores cancellation, so a view destroyed meanwhile stops the set-up here.
        currentCoroutineContext().ensureActive()

        // Skipped if the fragment is detached. The same style is applied again at the end through
        // mapStyleHolder.
        context?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        googleMap.k(true)

        googleMap.u { poi ->
            mapViewModel.onPoiClicked(poi)
        }

        googleMap.uiSettings.run {
            R(true)
            Q(false)
            P(true)
            M(false)
            O(false)
        }

        googleMap.p { marker ->
            mapViewModel.onMarkerClicked(marker)
        }
        // A marker with no tag is ignored. A tagged marker must carry a ParticipantMarker.
        googleMap.q { participantMarker ->
            participantMarker.tag?.let { marker ->
                mapViewModel.onInfoWindowClicked(marker as ParticipantMarker)
            }
        }

        // Published only after the listeners are wired, so observers that use map never see a
        // half-configured map.
        map = googleMap

        // The app bar is hidden while the map toolbar is visible and shown again when the toolbar
        // goes away.
        mapController = MapFeatureManager(
            googleMap,
            onHeatMapClick = trackingViewModel::openRaceTicker,
            onGPXClick = trackingViewModel::openHighlightTicker,
            onMapToolbarVisible = { binding.appBar.isVisible = false },
            onMapToolbarInvisible = { binding.appBar.isVisible = true },
        )

        // The tracker always receives the map. Its two location calls run only when
        // googleMapIsInstantiated is true.
        val tracker = viewModelFactory
        tracker.map = googleMap
        if (tracker.googleMapIsInstantiated) {
            tracker.requestLocationUpdates()
            tracker.removeLocationUpdates2()
        }

        // Checked without prompting for app settings. If the permission is missing,
        // permissionLauncher asks for both fine and coarse location.
        if (hasLocationPermission(showOpenAppSettingsRequestIfNotAvailable = false)) {
            map?.o(true)
        } else if (!hasLocationPermission(showOpenAppSettingsRequestIfNotAvailable = false)) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }

        // The holder gets the map and keeps the no-icons style, loaded with the holder's own
        // context.
        mapStyleHolder.map = googleMap
        val styleContext = mapStyleHolder.context
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.map_style_no_icons))
        mapStyleHolder.noPoiStyle = MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.map_style_no_icons)
    }

    /**
     * Called from onPause and onDestroy, and handed to MapViewModel.ensureLocation from onCreate.
     */
    fun removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // The permission is checked without prompting for app settings. A denied check leads once to a
        // request through permissionLauncher, and denying that shows the rationale.
        if (hasLocationPermission(showOpenAppSettingsRequestIfNotAvailable = false)) {
            // Results arrive on the main looper, so locationCallback calls MapViewModel on the
            // main thread.
            LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                locationRequest,
                locationCallback, Looper.getMainLooper()
            )
        } else if (!hasLocationPermission(showOpenAppSettingsRequestIfNotAvailable = false) && !locationPermissionRequested) {
            // The flag is never reset, so each fragment instance makes at most one automatic
            // request from here.
            locationPermissionRequested = true
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    /**
     * Delegates to LocationPermissions with the attached context and passes the flag through
     * unchanged.
     */
    fun hasLocationPermission(showOpenAppSettingsRequestIfNotAvailable: Boolean): Boolean = LocationPermissions.hasLocationPermission(
        requireContext(),
        showOpenAppSettingsRequestIfNotAvailable
    )

    /**
     * The OK button has no action and only closes the dialog.
     */
    private fun showNetworkError() {
        val context = requireContext()
        EventDialogBuilder(context, 0).apply {
            setIcon(R.drawable.ic_reset, null)
            setTitle(R.string.general_oops)
            setMessage(R.string.network_error_generic)
            setPositiveButtonText(context.getString(R.string.general_ok), null)
        }.show()
    }

    /**
     * The checks run in a fixed order: a pending rationale first, then a missing permission (only
     * if isNecessary is true), then disabled location services, and success last. With the
     * permission granted but location off, the settings dialog appears and onResolveSuccess is not
     * called. With the permission missing, isNecessary false and location on, onResolveSuccess
     * runs.
     */
    fun ensureLocation(isNecessary: Boolean, onResolveSuccess: () -> Unit) {
        val hasPermission = hasLocationPermission(true)
        val showsRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

        val locationEnabled = locationAvailability.isLocationEnabled(requireContext())
        when {
            showsRationale -> showPermissionRationale()
            !hasPermission && isNecessary -> {
                if (!hasLocationPermission(true)) {
                    permissionRetryLauncher.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                }
            }

            // This branch is reached only when no rationale is pending and no permission request
            // was made.
            !locationEnabled -> {
                EventDialogBuilder(requireContext(), 0).apply {
                    setIcon(R.drawable.ic_signal, null)
                    setTitle(R.string.profile_setup_gps_enable_gps)
                    setMessage(R.string.profile_setup_gps_description)
                    setPositiveButton(R.string.profile_setup_gps_enable_gps) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    setNegativeButton(R.string.general_cancel)
                }.show()
            }

            else -> onResolveSuccess.invoke()
        }
    }
}
