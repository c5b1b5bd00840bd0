/*
 * Shows one race's timetable screen: a list of items, a Compose header and footer, and an embedded
 * Google map. onCreate selects the race given in the navigation arguments and starts the timetable
 * and race-info loads. onViewCreated wires insets, buttons, the adapter and the LiveData
 * observers, then launches setupMap. setupMap waits for the map asynchronously and creates
 * mapController only at its end. Race and highlight updates are applied by the observers once the
 * controller exists, and setupMap replays any values that arrived before that.
 */
package nu.veldezo.event_core.feature.timetable

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.elevation.NotificationHelper
import app.elevation.TimetableAdapter
import app.elevation.TimetableFragmentArgs
import app.elevation.TimetableHeader
import app.elevation.TimetableMapControls
import app.elevation.TimetableViewModel
import formatting.DurationFormatter
import selection.EventSelection
import app.tasks.RaceMapController
import util.createViewBindingProperty
import app.util.observeNotNull
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import nu.veldezo.event_core.databinding.FragmentTimetableBinding
import nu.veldezo.event_core.global.Feature

@AndroidEntryPoint
class TimetableFragment : Hilt_TimetableFragment() {

    /**
     * The cleanup lambda runs when the binding is released with the view. It unhooks the
     * fragment-level adapter, which outlives each view, from the RecyclerView being discarded.
     */
    val binding by createViewBindingProperty(FragmentTimetableBinding::bind) {
        it.recyclerView.adapter = null
    }

    val timetableViewModel: TimetableViewModel by viewModels()

    private val secondaryViewModel: NotificationHelper by viewModels()

    private val lazyProvider by DurationFormatter.cachedProperty(this)

    private val args: TimetableFragmentArgs by navArgs()

    /**
     * Assigned near the end of setupMap once the map is ready. Reading it earlier throws an
     * uninitialized-property exception.
     */
    lateinit var map: GoogleMap

    lateinit var mapController: RaceMapController

    /**
     * One adapter per fragment instance. It keeps its list across view recreations and is
     * reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = TimetableAdapter(TimetableAdapter.DIFF_CALLBACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection is set synchronously before the loads are launched. The loads run in the
        // view model's scope, so destroying the fragment's view does not cancel them.
        val viewModel = timetableViewModel
        val raceId = args.raceId
        viewModel.raceSelection.select(raceId)
        viewModel.viewModelScope.launch { viewModel.loadTimetable(raceId) }
        viewModel.viewModelScope.launch { viewModel.loadRaceInfo(raceId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The list gets bottom padding and the toolbar gets top padding from the system bars. Both
        // listeners return the insets unchanged, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.recyclerView.updatePadding(bottom = systemBars.bottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { toolbar, insets ->
            toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        // The button, the LIVE_TRACKING feature and a click action that opens live tracking
        // through the view model are handed to the helper together.
        DurationFormatter.setVisibleForFeatures(binding.liveTrackingButton, arrayOf(Feature.LIVE_TRACKING), true) {
            timetableViewModel.openLiveTracking()
        }

        binding.showMapButton.apply {
            setIconTint(EventSelection.iconTint())
            setTextColor(EventSelection.textColor())
            setOnClickListener { timetableViewModel.toggleMap() }
        }

        binding.recyclerView.adapter = adapter
        binding.liveTrackingButton.setTextColor(DurationFormatter.colorStateListOf(EventSelection.textColor()))
        // Ties each composition to the fragment's view lifecycle. The header is then disposed when
        // the view is destroyed, not when it detaches.
        binding.headerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.headerComposeView.setContent { TimetableHeader(viewModel = timetableViewModel) }

        // Observed only to keep the data active while the view exists
        timetableViewModel.race.observe(viewLifecycleOwner) { }
        timetableViewModel.timetableItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        timetableViewModel.navigation.observeNotNull(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        // mapController is set only at the end of setupMap; updates arriving before then are
        // skipped here and the current values are applied once setupMap creates the controller.
        timetableViewModel.mapRaces.observe(viewLifecycleOwner) { races ->
            if (::mapController.isInitialized) mapController.setRaces(races)
        }
        timetableViewModel.highlights.observe(viewLifecycleOwner) { highlights ->
            if (::mapController.isInitialized) mapController.setHighlights(highlights)
        }

        binding.footerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.footerComposeView.setContent { TimetableMapControls(viewModel = secondaryViewModel) }

        // Uses the view lifecycle scope, so a map setup still waiting when the view is destroyed
        // is cancelled along with the suspended callbacks.
        viewLifecycleOwner.lifecycleScope.launch { setupMap() }
    }

    suspend fun setupMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // Turns the asynchronous map callback into a suspension that resumes with the ready map.
        val googleMap = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        // Suspends until the map invokes the callback
        suspendCancellableCoroutine<Unit> { continuation ->
            googleMap.t { continuation.resume(Unit) }
        }
        // context is null once the fragment is detached. In that case the custom style is skipped
        // and the map keeps its default look.
        context?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        googleMap.u { true }
        googleMap.r { }
        googleMap.uiSettings.L(false)
        googleMap.uiSettings.M(false)
        googleMap.uiSettings.O(false)
        map = googleMap
        // Marker taps are routed to openRaceTicker or openHighlightTicker on the view model.
        // Deselection and camera movement are reported back to the view model through the lambdas.
        mapController = RaceMapController(
            googleMap,
            timetableViewModel::openRaceTicker,
            timetableViewModel::openHighlightTicker,
            { timetableViewModel.deselectMarker() },
            { timetableViewModel.onCameraMoved() }
        )
        // Replays the current races and highlights, which the observers skipped while
        // mapController was uninitialized.
        timetableViewModel.mapRaces.value?.let { mapController.setRaces(it) }
        timetableViewModel.highlights.value?.let { mapController.setHighlights(it) }
    }
}
