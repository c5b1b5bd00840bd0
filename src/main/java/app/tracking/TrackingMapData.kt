package app.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.elevation.ElevationRepository
import app.gps.GpsPingRepository
import app.logging.DebugLog
import cache.ClientCache
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Participant

/*
 * What the tracking map (TrackingMapViewModel) reads from the GPS pings and the live backend.
 */

/** The stored pings of the participants of race [raceId], again after each change of the table. */
fun GpsPingRepository.pings(raceId: Long): LiveData<List<GpsPingEntity>> =
    gpsPingDao.observeAll()
        .map { pings -> pings.filter { it.participant?.race_id == raceId } }
        .asLiveData()

/**
 * The newest stored position of each of [participants] (by participant id), again after each
 * change of the pings table. Participants without a ping are left out.
 */
fun GpsPingRepository.latestPositions(participants: List<Participant>?): Flow<Map<Long, LatLng>> {
    val ids = participants.orEmpty().map { it.id }.toSet()
    return gpsPingDao.observeAll().map { pings ->
        pings.filter { it.participant != null && it.participant.id in ids }
            .groupBy { it.entry.id }
            .mapValues { (_, list) -> list.maxBy { it.timestamp } }
            .mapValues { (_, ping) -> LatLng(ping.latitude, ping.longitude) }
    }
}

/** The ids of the participants whose pings are stored and whom the user follows. */
suspend fun GpsPingRepository.followedParticipantIds(): List<Long> =
    gpsPingDao.getAll().mapNotNull { it.participant }.filter { it.is_following }.map { it.id }.distinct()

/**
 * Receives the live pings of the followed participants; suspends for as long as the live stream
 * runs (see [GpsPingRepository.listenToLiveGpsPings]).
 */
suspend fun GpsPingRepository.syncPings() {
    listenToLiveGpsPings(followedParticipantIds())
}

/**
 * Keeps only the newest stored ping of each participant, so that the table holds the current
 * positions that the map shows.
 */
suspend fun GpsPingRepository.refresh() {
    val pings = gpsPingDao.getAll()
    val newest = pings.groupBy { it.participant?.id ?: -it.id }
        .values
        .map { list -> list.maxBy { it.timestamp } }
    if (newest.size != pings.size) {
        gpsPingDao.replaceAll(newest)
    }
}

/**
 * Opens the backend's live connection, over which the live pings arrive. A connection that can't
 * be opened (no live plugin, no network) is logged; the map then shows the stored pings only.
 */
suspend fun ElevationRepository.load() {
    try {
        ClientCache.from(this).connect()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        DebugLog.logException(ex)
    }
}
