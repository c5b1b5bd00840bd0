package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.cache.ConfigDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.ParticipantApi
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dao.RaceDao
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import repository.apiCall

/**
 * The races of the events: fetched from the backend through [participantApi] and kept in the race
 * table of [raceDao]. Screens observe the table; the load functions refresh it.
 */
class RaceRepository(
    val participantApi: ParticipantApi,
    val configDao: ConfigDao,
    val raceDao: RaceDao,
) {
    /** The selected event, -1 when none is selected. */
    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** The stored race [raceId]; null until it is stored. */
    fun getRace(raceId: Long): LiveData<Race?> = raceDao.observeById(raceId).asLiveData()

    fun race(raceId: Long): LiveData<Race?> = getRace(raceId)

    /** The race with its details (timing loops, route), refreshed from the backend while observed. */
    fun getRaceDetails(raceId: Long): LiveData<Race?> = liveData {
        emitSource(raceDao.observeById(raceId).asLiveData())
        loadRace(raceId)
    }

    /** The line of the course of race [raceId]; null while the race is not stored. */
    fun route(raceId: Long): LiveData<List<LatLng>?> = getRace(raceId).map { it?.route() }

    /** The stored races of the selected event. */
    fun races(): LiveData<List<Race>> = raceDao.observeByEventId(eventId()).asLiveData()

    fun getRaces(): LiveData<List<Race>> = races()

    /** The race of [participant]: stored, then refreshed from the backend; null without one. */
    fun getRaceForParticipant(participant: Participant?): LiveData<Race?> = liveData {
        if (participant == null) {
            emit(null)
            return@liveData
        }
        emitSource(raceDao.observeById(participant.race_id).asLiveData())
        val result = apiCall { participantApi.getRaceForParticipant(participant.id) }
        result.data?.let { raceDao.insert(it) }
    }

    /** The race of participant [participantId], asked from the backend and stored. */
    fun byParticipantId(participantId: Long): LiveData<Race?> = liveData {
        if (participantId < 0) {
            emit(null)
            return@liveData
        }
        val result = apiCall { participantApi.getRaceForParticipant(participantId) }
        val race = result.data
        if (race != null) {
            raceDao.insert(race)
            emitSource(raceDao.observeById(race.id).asLiveData())
        } else {
            emit(null)
        }
    }

    /**
     * The races of event [eventId]. Without [force] stored races are answered as they are; else
     * (or with none stored) they are fetched and stored. [include] names the details asked for
     * ("route": the races' courses, which the race list of the backend carries).
     */
    suspend fun getRaces(eventId: Long, include: String?, force: Boolean): ApiResult<List<Race>> {
        if (!force) {
            val stored = raceDao.getByEventId(eventId)
            if (stored.isNotEmpty() && (include != "route" || stored.all { it.route != null })) {
                return ApiResult.success(stored)
            }
        }
        val result = apiCall { participantApi.getRaces(eventId) }
        result.data?.let { raceDao.insertAll(it) }
        return result
    }

    /** Fetches the races of the selected event and stores them. */
    suspend fun refreshRaces(): ApiResult<List<Race>> = getRaces(eventId(), "route", true)

    suspend fun load(): ApiResult<List<Race>> = refreshRaces()

    /** Fetches race [raceId] and stores it. */
    suspend fun loadRace(raceId: Long): ApiResult<Race> {
        val result = apiCall { participantApi.getRace(raceId) }
        result.data?.let { raceDao.insert(it) }
        return result
    }

    /**
     * Refreshes the races of the event that race [selectedRaceId] belongs to (the selected event
     * when the race does not name one).
     */
    suspend fun fetchRaces(selectedRaceId: Long): ApiResult<List<Race>> {
        val race = loadRace(selectedRaceId).data
        return getRaces(race?.eventId ?: eventId(), "route", true)
    }

    companion object {
        /**
         * [load] of [repository] in compiled form (the event's races with their routes, for the
         * messages screen's startup job): the result, or the suspension marker while it runs.
         */
        @JvmStatic
        fun loadRace(repository: RaceRepository, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val load: suspend () -> Any? = { repository.load() }
            return load.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
