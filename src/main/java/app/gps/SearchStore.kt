package app.gps

import api.SearchApi
import app.dao.ApiResult
import app.db.GpsLiveTrackingDao
import app.db.GpsLiveTrackingSession
import config.ConfigBridge
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsPassingRequest
import repository.apiCall

/**
 * Finding events (by text and filters, and the overview of the app's events) and the user's own
 * live GPS tracking, both through [searchApi]. The live-tracking screen knows it as
 * [GpsLiveTrackingRepository]: the tracking sessions are kept in [dao] (table
 * `gps_live_tracking_session` of the app's event database), which the screen observes.
 */
class SearchStore(
    val searchApi: SearchApi,
    val configBridge: ConfigBridge,
) {
    /** The sessions of the app's event database (the injection setup gives no access object here). */
    val dao: GpsLiveTrackingDao by lazy { EventDatabase.current().gpsLiveTrackingDao() }

    /** One page of the events matching [query] (all events for null) and [filters]. */
    suspend fun searchEvents(query: String?, page: Int = 1, filters: Map<String, String> = emptyMap()): ApiResult<List<Event>> =
        apiCall { searchApi.searchEvents(query?.trim()?.ifEmpty { null }, page, filters) }

    suspend fun getOverview(): ApiResult<EventsOverview> = apiCall { searchApi.getOverview() }

    /** The session started last, or null. */
    suspend fun currentSession(): GpsLiveTrackingSession? = dao.getCurrent()

    /**
     * Starts (or starts again) the live tracking of [participant] in [race], finding passings as
     * [type] says (a GpsTrackingService.Type value).
     */
    suspend fun startSession(participant: Participant, race: Race, type: String, gpsEnabled: Boolean): GpsLiveTrackingSession {
        val session = GpsLiveTrackingSession(
            participantId = participant.id,
            raceId = race.id,
            eventId = race.eventId,
            type = type,
            state = GpsLiveTrackingSession.State.STARTED,
            startedAt = ZonedDateTime.now(),
            gpsEnabled = gpsEnabled,
        )
        dao.insert(session)
        return session
    }

    suspend fun pauseSession(participantId: Long) = dao.updateState(participantId, GpsLiveTrackingSession.State.PAUSED)

    suspend fun resumeSession(participantId: Long) = dao.updateState(participantId, GpsLiveTrackingSession.State.STARTED)

    suspend fun finishSession(participantId: Long) = dao.updateState(participantId, GpsLiveTrackingSession.State.FINISHED)

    /**
     * Reports that [participant] passed [loop] at [time] (found as [type] says) and, when the
     * backend takes it, records it as the session's last passing.
     */
    suspend fun sendPassing(participant: Participant, race: Race, loop: TimingLoop, time: ZonedDateTime, type: String): ApiResult<Unit> {
        val eventId = race.eventId ?: participant.event?.id ?: -1L
        val request = GpsPassingRequest(
            participantId = participant.id,
            timingLoopId = loop.id,
            date = time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            lap = 1,
            type = type,
        )
        val result = apiCall { searchApi.sendPassing(eventId, request) }
        if (result.isSuccess) dao.updateLastPassing(participant.id, loop.id, time)
        return result
    }
}
