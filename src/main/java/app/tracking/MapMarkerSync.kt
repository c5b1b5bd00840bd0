package app.tracking

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.trackingmap.MapController
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.MapViewModel

/*
 * The marker sync of the tracking map screen whose view model is a [MapViewModel]: the same sync as
 * PassingSyncSuspend's kind 0 (which the TrackingMapViewModel screens use), on the markers that
 * this view model keeps.
 */

private val markerControllers = WeakHashMap<MapViewModel, MapController>()

/**
 * The camera and participant markers of this view model's map; made empty (without a map) on
 * first use and kept for as long as the view model lives. The screen hands it its map.
 */
val MapViewModel.mapController: MapController
    get() = synchronized(markerControllers) { markerControllers.getOrPut(this) { MapController() } }

/**
 * Moves each participant's marker to the newest of its passings and GPS pings in [trackingData].
 * For each entry, only the newest passing and the newest ping count; an entry with just one of
 * them gets null for the other.
 */
class MapMarkerSync(
    private val trackingData: TrackingData,
    private val viewModel: MapViewModel,
    private val context: Context,
) {
    fun run() {
        val passingsByEntry = trackingData.passings
            .groupBy { it.entry.id }
            .mapValues { (_, list) -> list.maxByOrNull { it.timestamp } }
        val gpsPingsByEntry = trackingData.gpsPings
            .groupBy { it.entry.id }
            .mapValues { (_, list) -> list.maxByOrNull { it.timestamp } }
        // Entries with only pings or only passings still get a marker attempt.
        val entryIds = passingsByEntry.keys + gpsPingsByEntry.keys
        val controller = viewModel.mapController
        entryIds.forEach { entryId ->
            // Entries for which no marker is created (no map yet) are skipped.
            val move = controller.createMarker(context, passingsByEntry[entryId], gpsPingsByEntry[entryId])
                ?: return@forEach
            // Each animation runs in viewModelScope without being awaited.
            controller.markerJobs[move.id] = viewModel.viewModelScope.launch {
                controller.map?.animateMarker(move)
            }
        }
    }
}

/**
 * The sync that the map screen's marker collector starts for the [MapViewModel] it holds (called
 * as a constructor of PassingSyncSuspend).
 */
fun PassingSyncSuspend(data: TrackingData, viewModel: MapViewModel, context: Context): MapMarkerSync =
    MapMarkerSync(data, viewModel, context)

/** Starts the marker sync [block] in this scope (the map collectors hand it to launch as a block). */
fun CoroutineScope.launch(block: MapMarkerSync): Job = launch { block.run() }
