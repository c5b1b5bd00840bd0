package app.tracking

import app.elevation.ElevationRepository
import java.util.WeakHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import loader.ElevationLoader
import nu.veldezo.event_core.data.remote.response.ElevationData

/*
 * The elevation profile of the tracking map's race, as the map's loads (PassingsLoadSuspend kind 0)
 * read and keep it.
 */

/** The points of a race's elevation profile along the course; empty until it is loaded. */
data class RaceElevationProfile(val points: List<ElevationData> = emptyList())

/**
 * The elevation points of race [raceId] from the backend's elevations table, in the order of the
 * distance along the course (the same load as the elevation screen's).
 */
@Suppress("UNCHECKED_CAST")
suspend fun ElevationRepository.load(raceId: Long): List<ElevationData> = coroutineScope {
    ElevationLoader(this@load, raceId, null, 2).invoke(this) as List<ElevationData>
}

private val elevationProfiles = WeakHashMap<EventViewModel, MutableStateFlow<RaceElevationProfile>>()

/**
 * The elevation profile loaded for this view model's race; one flow per view model, made empty on
 * first use and kept for as long as the view model lives.
 */
val EventViewModel.poiFlow: MutableStateFlow<RaceElevationProfile>
    get() = synchronized(elevationProfiles) {
        elevationProfiles.getOrPut(this) { MutableStateFlow(RaceElevationProfile()) }
    }
