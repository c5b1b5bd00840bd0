package app.ui

import app.recap.recapLines
import app.tracking.mapFeatures

// Members of screens that LambdaDispatcher reads under the names it was written with.

/** The route map screen's view model. */
internal fun nu.veldezo.event_core.feature.route.RouteMapFragment.viewModel(): app.route.map.FeedViewModelFactory = routeViewModel

/** The map features (traffic, wind, muted) the route map shows. */
internal val nu.veldezo.event_core.feature.route.RouteMapFragment.mapLayers: Set<Any>
    get() = visibleItems

/** The timetable screen's view model. */
internal fun nu.veldezo.event_core.feature.timetable.TimetableFragment.viewModel(): app.elevation.TimetableViewModel = timetableViewModel

/**
 * The tracking map screen's view model (its participants, race and view mode), from the screen's
 * own view-model store, as the screen's tasks read it.
 */
internal fun nu.veldezo.event_core.feature.tracking.TrackingMapFragment.viewModel(): app.tracking.TrackingMapViewModel =
    androidx.lifecycle.ViewModelProvider(this)[app.tracking.TrackingMapViewModel::class.java]

/** The race recap screen's view model. */
internal fun nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment.viewModel(): recap.RaceRecapViewModel = this.viewModel

/** The map features (traffic, wind, muted) the tracking map shows. */
internal val nu.veldezo.event_core.feature.tracking.TrackingMapFragment.mapLayers: Set<Any>
    get() = mapFeatures

/** Whether the event tracks its participants live, so that the map can follow one of them. */
internal val nu.veldezo.event_core.feature.tracking.TrackingMapFragment.trackingEnabled: Boolean
    get() = nu.veldezo.event_core.global.Feature.LIVE_TRACKING.isEnabled()

private val trackingStates = java.util.WeakHashMap<androidx.lifecycle.ViewModel, kotlinx.coroutines.flow.StateFlow<app.state.TrackingState?>>()

/**
 * Whether the event's live tracking is on, for the race that [raceIds] selects: [app.state.TrackingLoaded]
 * with the race when the live-tracking feature is enabled, [app.state.TrackingUnavailable] otherwise.
 * One flow per view model, kept for as long as the view model lives.
 */
private fun androidx.lifecycle.ViewModel.trackingStateOf(
    raceIds: androidx.lifecycle.LiveData<Long>,
): kotlinx.coroutines.flow.StateFlow<app.state.TrackingState?> = synchronized(trackingStates) {
    trackingStates.getOrPut(this) {
        fun stateOf(raceId: Long?): app.state.TrackingState =
            if (nu.veldezo.event_core.global.Feature.LIVE_TRACKING.isEnabled()) app.state.TrackingLoaded(raceId)
            else app.state.TrackingUnavailable
        val source = kotlinx.coroutines.flow.MutableStateFlow<app.state.TrackingState?>(stateOf(raceIds.value))
        val observer = androidx.lifecycle.Observer<Long> { source.value = stateOf(it) }
        raceIds.observeForever(observer)
        addCloseable(AutoCloseable { raceIds.removeObserver(observer) })
        source
    }
}

/** The route map's live-tracking state (see [trackingStateOf]). */
internal val app.route.map.FeedViewModelFactory.trackingState: kotlinx.coroutines.flow.StateFlow<app.state.TrackingState?>
    get() = trackingStateOf(selectedRaceId)

/** The tracking map's live-tracking state (see [trackingStateOf]). */
internal val app.tracking.TrackingMapViewModel.trackingState: kotlinx.coroutines.flow.StateFlow<app.state.TrackingState?>
    get() = trackingStateOf(selectedRaceId)

/** The lines about the race that the race recap screen lists (date, distance, place). */
internal fun nu.veldezo.event_core.data.model.Race.recapItems(): List<String> = recapLines()
