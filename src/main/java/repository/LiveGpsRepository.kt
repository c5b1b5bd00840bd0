package repository

import api.ExternalPingApi
import api.GpsPing
import api.GpsPingApi
import app.cache.EventDao
import app.cache.OverlayDao
import app.cache.ParticipantDao
import app.dao.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Event

/**
 * Live GPS positions: the latest position of each participant (from the main backend), the tracks
 * of single participants and the app's own positions (through the GPS service), and the stored
 * event they belong to.
 */
class LiveGpsRepository(
    val participantDao: ParticipantDao,
    val eventDao: EventDao,
    val overlayDao: OverlayDao,
    val gpsPingApi: GpsPingApi,
    val externalPingApi: ExternalPingApi,
) {
    private val latest = MutableStateFlow<Map<Long, GpsPing>>(emptyMap())

    /** The latest known ping of each participant, by participant id. */
    val latestPings: StateFlow<Map<Long, GpsPing>> = latest.asStateFlow()

    /** The latest known pings of [participantIds]. */
    fun latestPings(participantIds: Collection<Long>): Flow<List<GpsPing>> {
        val ids = participantIds.toSet()
        return latest.map { pings -> pings.values.filter { it.participantId in ids } }
    }

    /** Fetches the latest pings of every participant of [raceId]. */
    suspend fun refreshRace(raceId: Long): ApiResult<List<GpsPing>> =
        apiCall { gpsPingApi.getRacePings(raceId) }.also(::remember)

    /** Fetches the latest pings of [participantIds]. */
    suspend fun refreshParticipants(participantIds: Collection<Long>): ApiResult<List<GpsPing>> {
        if (participantIds.isEmpty()) return ApiResult.success(emptyList())
        return apiCall { gpsPingApi.getLatestPings(participantIds.joinToString(",")) }.also(::remember)
    }

    /** Fetches the latest pings of the participants that the user follows. */
    suspend fun refreshFollowed(): ApiResult<List<GpsPing>> =
        refreshParticipants(participantDao.getFollowing().map { it.id })

    /** The track of [participantId] from the GPS service, after [since] (ISO-8601) when given. */
    suspend fun track(participantId: Long, since: String? = null): ApiResult<List<GpsPing>> =
        apiCall { externalPingApi.getPings(participantId, since) }

    /** Sends the app's own positions to the GPS service. */
    suspend fun sendPings(pings: List<GpsPing>): ApiResult<Unit> {
        if (pings.isEmpty()) return ApiResult.success(Unit)
        val result = apiCall { externalPingApi.sendPings(pings) }
        if (result.isSuccess) remember(ApiResult.success(pings))
        return result
    }

    /** The event as stored, or null when it was never loaded. */
    suspend fun getStoredEvent(eventId: Long): Event? = eventDao.getById(eventId)

    /** The stored event; fails when it was never loaded, so that callers fall back. */
    suspend fun getEvent(eventId: Long): Event =
        getStoredEvent(eventId) ?: throw NoSuchElementException("Event $eventId is not stored")

    private fun remember(result: ApiResult<List<GpsPing>>) {
        val pings = result.data ?: return
        if (!result.isSuccess || pings.isEmpty()) return
        while (true) {
            val current = latest.value
            val next = current.toMutableMap()
            for (ping in pings) {
                val known = next[ping.participantId]
                if (known == null || known.timestamp <= ping.timestamp) next[ping.participantId] = ping
            }
            if (latest.compareAndSet(current, next)) return
        }
    }
}
