/*
 * Runs one of two suspend jobs, chosen by which constructor built the instance: a marker sync for
 * live tracking, or a polyline refresh for a route state. Each constructor fills only its own
 * lateinit fields, and the private kind keeps run from reading the set that was never initialised.
 */
package app.tracking

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.maps.MapController
import app.polyline.RouteState
import app.style.RouteStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

class PassingSyncSuspend private constructor(private val kind: Int) {
    private lateinit var trackingData: TrackingData
    private lateinit var viewModel: EventViewModel
    private lateinit var context: Context
    private lateinit var state: RouteState
    private lateinit var passings: List<Any?>
    private lateinit var lock: RouteStyle

    constructor(data: TrackingData, viewModel: EventViewModel, context: Context) : this(0) {
        this.trackingData = data
        this.viewModel = viewModel
        this.context = context
    }

    constructor(state: RouteState, passings: List<Any?>, lock: RouteStyle) : this(1) {
        this.state = state
        this.passings = passings
        this.lock = lock
    }

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> syncTracking()
            else -> syncState(scope)
        }
    }

    /**
     * Only the newest passing and the newest ping for each entry, by timestamp, reach marker
     * creation.
     */
    private suspend fun syncTracking() {
        // Group passings and gps pings by entry ID, keeping the one with the highest timestamp
        val passingsByEntry = trackingData
            .passings
            .groupBy { (it as LivePassing).entry.id }
            .mapValues { (_, list) -> list.maxByOrNull { (it as LivePassing).timestamp } }

        val gpsPingsByEntry = trackingData
            .gpsPings
            .groupBy { (it as GpsPingEntity).entry.id }
            .mapValues { (_, list) -> list.maxByOrNull { (it as GpsPingEntity).timestamp } }

        // Merge all entries
        val entryIds = passingsByEntry.keys.toMutableSet()
        // The keys are unioned, so an entry with only passings or only pings still gets a marker
        // attempt, with null for the missing side.
        entryIds.addAll(gpsPingsByEntry.keys)

        // The launched jobs are not awaited, so this function can return before the marker
        // animations finish. Each job is stored in markerJobs under the overlay id, replacing any
        // earlier job with that id.
        entryIds.forEach { entryId ->
            val latestPassing = passingsByEntry[entryId]
            val latestGpsPing = gpsPingsByEntry[entryId]

            // Skip entries for which no marker is created
            val gpsOverlay = viewModel.mapController
                .createMarker(context, latestPassing, latestGpsPing)
                ?: return@forEach

            // Update or add marker
            val markerAnimationJob = viewModel.viewModelScope.launch {
                (viewModel.mapController.map as MapController).animateMarker(gpsOverlay)
            }
            // Keep the job for this marker
            viewModel.mapController.markerJobs[gpsOverlay.id] = markerAnimationJob
        }
    }

    private suspend fun syncState(scope: CoroutineScope) {
        // The comparison and the write-back happen under the state's mutex, so two concurrent
        // syncs cannot both see the old values and update the polylines twice for the same change.
        state.mutex.withLock {
            // Check if passings or lock have changed
            val newPassings = passings.toList()
            // The copy is compared by equality, so a list with the same contents skips all
            // polyline work.
            if (newPassings != state.passings || lock != state.style) {
                // Update all polylines concurrently
                state.polylines.values.map { polyline ->
                    scope.launch {
                        polyline.update(newPassings, lock)
                    }
                }.joinAll()

                // These are written only after joinAll returns, once every polyline update has
                // finished.
                state.passings = newPassings
                state.style = lock
            }
        }
    }
}
