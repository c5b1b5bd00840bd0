/*
 * Shows events as map markers above a draggable bottom sheet that holds two event lists. Any
 * change to the activity-scoped MainViewModel events refreshes the fragment's TrackingViewModel,
 * whose filtered and searched lists feed the two adapters, while its favourite, attending and
 * nearby lists only force a rebind. Map setup suspends until the map exists and has loaded, then
 * styles it, wires marker clicks and handles location. Sheet drags and the first map layout both
 * run updateMapOffset, and both list taps and marker taps end in MainViewModel.openEvent.
 */
package nu.veldezo.event_core.feature.events_filter_map

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import app.event.ui.SpacingItemDecoration
import event.list.EventsAdapter
import eventsmap.EventsSearchAdapter
import eventsmap.TrackingViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.location.LocationUtils
import app.event.coroutines.MainViewModel
import app.geocode.MapRouteUtils
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding
import viewbinding.viewBinding
import views.setClickAction

@AndroidEntryPoint
class EventsFilterMapFragment : Hilt_EventsFilterMapFragment() {

    /**
     * The trailing block receives the binding and unhooks the sheet callback and both adapters,
     * which live in fields and outlast the view, so they stop referring to the old lists.
     */
    private val binding: FragmentEventsFilterMapBinding by viewBinding(FragmentEventsFilterMapBinding::bind) {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        it.sheetLayout.eventList.adapter = null
        it.sheetLayout.detailList.adapter = null
    }

    val viewModel: MainViewModel by activityViewModels()
    private val mapViewModel: TrackingViewModel by viewModels()

    private val navController by lazy { findNavController() }

    private var googleMap: GoogleMap? = null

    /**
     * Marker drawn as selected, paired with its event; only updateMarker sets it.
     */
    private var selectedMarker: Pair<Marker, Event>? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Registered at field creation, before the fragment starts, as the Activity Result API
     * requires. A grant of either fine or coarse location turns on the location layer; if the map
     * is not set up yet, the grant is not applied here.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            if (grantResults.values.any { it }) {
                googleMap?.isMyLocationEnabled = true
            }
        }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Runs at each drag step so the map center keeps following the sheet's top edge.
            updateMapOffset(binding.map.measuredHeight, bottomSheet.y)
        }
    }

    private val eventsAdapter = EventsSearchAdapter { event ->
        // Open selection
        showEventDetail(event)
    }

    private val detailAdapter = EventsAdapter(
        true,
        ::showEventDetail,
        { event -> mapViewModel.toggleFavorite(event) },
        { mapViewModel.retry() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result under this key refreshes the map model; its bundle is ignored.
        setFragmentResultListener("sheet_closed") { _, _ ->
            mapViewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        binding.zoomIn.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }

        binding.zoomOut.setOnClickListener {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        }

        binding.fab.setClickAction {
            // Recenter
            mapViewModel.recenter()
        }

        // Bottom sheet
        BottomSheetBehavior.from(binding.sheetLayout.sheet).apply {
            // Start half expanded
            state = BottomSheetBehavior.STATE_HALF_EXPANDED

            // Callback
            addBottomSheetCallback(bottomSheetCallback)

            // Header height is only known after layout; using it as the peek height makes the
            // collapsed sheet show exactly the header.
            binding.sheetLayout.sheetHeader.doOnLayout {
                peekHeight = it.measuredHeight
            }
        }.also {
            bottomSheetBehavior = it
        }

        // Recycler view
        binding.sheetLayout.eventList.apply {
            addItemDecoration(SpacingItemDecoration(R.dimen.spacing_general_small, 2))
            adapter = eventsAdapter
        }
        binding.sheetLayout.detailList.adapter = detailAdapter

        // Observe data
        viewModel.events.observe(viewLifecycleOwner) {
            // The emitted list is ignored; it only triggers a map model refresh.
            mapViewModel.refresh()
        }

        mapViewModel.filteredEvents.observe(viewLifecycleOwner) { list ->
            eventsAdapter.submitList(list)
        }
        mapViewModel.searchedEvents.observe(viewLifecycleOwner) { list ->
            detailAdapter.submitList(list)
        }
        // Nothing is submitted here or for the two lists below; every row is redrawn from data the
        // adapter already holds.
        mapViewModel.favoriteEvents.observe(viewLifecycleOwner) { list ->
            detailAdapter.notifyDataSetChanged()
        }
        mapViewModel.attendingEvents.observe(viewLifecycleOwner) { list ->
            detailAdapter.notifyDataSetChanged()
        }
        mapViewModel.nearbyEvents.observe(viewLifecycleOwner) { list ->
            eventsAdapter.notifyDataSetChanged()
        }

        // The view lifecycle scope cancels the suspended setup if the view is destroyed before the
        // map loads.
        viewLifecycleOwner.lifecycleScope.launch {
            setupMap()
        }
    }

    private fun showEventDetail(event: Event) {
        viewModel.openEvent(event)
    }

    // Moves the map up so that its visible center stays above the bottom sheet
    private fun updateMapOffset(height: Int, sheetY: Float) {
        // Worked example: map height 2000 and sheet top at 1200 give offset 400, so the map moves
        // up by 400 and gets 400 of padding at top and bottom; its padded center then lands at
        // screen y 600, midway between the top and the sheet. A sheet top at the map's full height
        // gives offset 0.
        val offset = (height - sheetY) / 2
        binding.map.y = 0 - offset
        googleMap?.setPadding(0, offset.toInt(), 0, offset.toInt())
    }

    suspend fun setupMap() {
        val mapFragment = binding.map.getFragment<SupportMapFragment>()
        // Waits first for the map object, then for its first load, so styling and listeners go
        // onto a loaded map.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        context?.let {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        map.uiSettings.isMyLocationButtonEnabled = false
        // A marker whose tag is not an Event returns false and keeps the map's default handling.
        // Otherwise a different previous selection is redrawn unselected, the tapped marker is
        // redrawn selected, the detail opens, and returning true consumes the click.
        map.setOnMarkerClickListener { marker ->
            val event = marker.tag as? Event ?: return@setOnMarkerClickListener false
            selectedMarker?.let { (previous, previousEvent) ->
                if (previous != marker) {
                    updateMarker(previous, previousEvent, false)
                }
            }
            updateMarker(marker, event, true)
            showEventDetail(event)
            true
        }
        // Assigned only now, so the zoom buttons, the permission callback and updateMarker do
        // nothing before setup finishes.
        googleMap = map

        // With permission already held, the location layer is switched on directly, since enabling
        // it without permission throws; otherwise both fine and coarse location are requested and
        // the permission callback enables it.
        if (LocationUtils.hasLocationPermission(requireContext(), false)) {
            val currentMap = googleMap
            if (LocationUtils.hasLocationPermission(requireContext(), false) && currentMap != null) {
                currentMap.isMyLocationEnabled = true
            }
        } else {
            if (!LocationUtils.hasLocationPermission(requireContext(), false)) {
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }

        // Waits for measurement, places the map against the sheet's current position, and only
        // then makes it visible.
        binding.map.doOnLayout {
            updateMapOffset(it.measuredHeight, binding.sheetLayout.sheet.y)
            binding.map.visibility = View.VISIBLE
        }
    }

    // Replaces the marker with one drawn in the selected or unselected style
    private fun updateMarker(marker: Marker, event: Event, selected: Boolean) {
        // The first listed sport picks the icon; an event with no sports uses UNKNOWN.
        val sport = event.sports.firstOrNull() ?: Sport.UNKNOWN
        googleMap?.let { map ->
            val options = MarkerOptions()
                .position(marker.position)
                .zIndex(if (selected) Float.MAX_VALUE else 400f)
                .icon(MapRouteUtils.markerIcon(requireContext(), sport, selected))
                .anchor(0.5f, 1.0f)
            // The style changes by adding a new marker and removing the old one. The tag is copied
            // so later clicks still find the event, and only a selected replacement is recorded in
            // selectedMarker.
            map.addMarker(options)?.let { newMarker ->
                newMarker.tag = event
                if (selected) {
                    selectedMarker = Pair(newMarker, event)
                }
            }
        }
        // Removed even when googleMap is null, in which case no replacement was added.
        marker.remove()
    }

}
