package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.cache.EventDao
import app.cache.LoopDao
import app.cache.ParticipantDao
import app.cache.RankingDao
import app.cache.RegistrationDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.EventApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.splits.ParticipantSplitsRow
import java.time.Duration
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.model.PagedCollection
import repository.apiCall

/**
 * The participants of the selected event: fetched through [eventApi] and kept in the participant
 * table of [participantDao], which the screens observe.
 */
class ParticipantRepository2(
    val eventApi: EventApi,
    val eventDao: EventDao,
    val registrationDao: RegistrationDao,
    val loopDao: LoopDao,
    val rankingDao: RankingDao,
    val participantDao: ParticipantDao,
) : RaceParticipantSource {
    /** The selected event, -1 when none is selected. */
    internal fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /**
     * The followed participants of the selected event as stored (a participant stored without
     * its event counts as this event's), refreshed from the backend while observed.
     */
    fun participantsLiveData(): LiveData<List<Participant>> = liveData {
        val eventId = eventId()
        emitSource(participantDao.observeFollowing().map { list -> list.filter { it.event == null || it.eventId == eventId } }.asLiveData())
        getFollowing(eventId)
    }

    /** Participant [participantId] as stored, refreshed from the backend while observed. */
    fun getParticipantLiveData(participantId: Long): LiveData<Participant?> = liveData {
        emitSource(participantDao.observeById(participantId).asLiveData())
        refreshParticipant(participantId)
    }

    /** Participant [participantId], followed as [getParticipantLiveData] does (the splits screen's source). */
    fun getParticipant(participantId: Long): LiveData<Participant?> = getParticipantLiveData(participantId)

    /** Race [raceId] as stored in the event database (null until it is stored). */
    fun getRace(raceId: Long): LiveData<Race?> =
        (participantDao.database as EventDatabase).raceDao().observeById(raceId).asLiveData()

    /**
     * The split rows of the splits screen for [participant] in [race]: the participant's splits of
     * every sport, fetched from the backend, in the race's colour. Each split's race time is the
     * time at its timing point and its duration the leg since the previous one. No participant, or
     * splits that can't be fetched, give no rows.
     */
    suspend fun getParticipantsWithSplits(participant: Participant?, race: Race): List<ParticipantSplitsRow> {
        if (participant == null) return emptyList()
        val sports = apiCall { eventApi.getSportSplits(participant.id) }.data ?: return emptyList()
        var previous = Duration.ZERO
        val splits = sports.flatMap { it.splits }.map { split ->
            val leg = split.duration.minus(previous)
            previous = split.duration
            SplitX(name = split.name, time = split.duration, duration = leg, distance = split.distance)
        }
        return listOf(ParticipantSplitsRow(race.routeColor(), splits, participant))
    }

    /** Participant [participantId], followed as [getParticipantLiveData] does (the race overview's source). */
    fun participant(participantId: Long): LiveData<Participant?> = getParticipantLiveData(participantId)

    /** Fetches participant [participantId] of the selected event and stores it. */
    suspend fun refreshParticipant(participantId: Long): ApiResult<Participant> {
        val result = apiCall { eventApi.getParticipant(eventId(), participantId) }
        result.data?.let { participantDao.insert(it) }
        return result
    }

    override suspend fun fetchParticipant(participantId: Long): ApiResult<Participant> = refreshParticipant(participantId)

    /** Fetches the participants that the user follows at event [eventId] and stores them. */
    suspend fun getFollowing(eventId: Long = eventId()): ApiResult<List<Participant>> {
        val result = apiCall { eventApi.getFollowing(eventId) }
        result.data?.let { participantDao.insertAll(it) }
        return result
    }

    /** The splits of participant [participantId] per sport; empty when they cannot be fetched. */
    fun getSportSplits(participantId: Long): Flow<List<SportSplits>> = flow {
        val result = apiCall { eventApi.getSportSplits(participantId) }
        emit(result.data ?: emptyList())
    }

    /** The stored participants of race [raceId], refreshed from the backend while observed. */
    fun getParticipants(raceId: Long): LiveData<List<Participant>> = liveData {
        emitSource(participantDao.observeByRaceId(raceId).asLiveData())
        refreshRace(raceId)
    }

    /**
     * The participants of race [raceId] in one call: fetched and stored ([refreshRace]); when the
     * backend cannot answer, the stored participants of the race.
     */
    override suspend fun loadRaceParticipants(raceId: Long): List<Participant> =
        refreshRace(raceId).data ?: participantDao.observeByRaceId(raceId).first()

    override suspend fun loadSplits(participantIds: List<Long>): ApiResult<nu.veldezo.event_core.data.model.CompareParticipantsSplits> =
        apiCall { eventApi.compareSplits(participantIds.joinToString(",")) }

    /** Fetches the participants of race [raceId] at the selected event and stores them. */
    suspend fun refreshRace(raceId: Long): ApiResult<List<Participant>> {
        val result = apiCall { eventApi.getParticipants(eventId(), raceId) }
        result.data?.let { participantDao.insertAll(it) }
        return result
    }

    /** The followed (and linked) participants in race [raceId], as stored. */
    fun trackedParticipants(raceId: Long): LiveData<List<Participant>> =
        participantDao.observeFollowing().map { list -> list.filter { it.race_id == raceId } }.asLiveData()

    /** Fetches the participants followed at the selected event and stores them. */
    suspend fun refreshTracked(): ApiResult<List<Participant>> = getFollowing(eventId())

    suspend fun load(): ApiResult<List<Participant>> = refreshTracked()

    /**
     * The participants of the selected event (of race [raceId] only, when given) whose name or
     * start number contains [query] (ignoring case; an empty query matches everyone), as one page:
     * the backend hands the list out whole, so the page has no next page. The found participants
     * are stored.
     */
    suspend fun searchParticipants(query: String, raceId: Long?): ApiResult<PagedCollection<Participant>> {
        val result = apiCall { eventApi.getParticipants(eventId(), raceId) }
        val participants = result.data ?: return ApiResult(result.status, null, result.error)
        participantDao.insertAll(participants)
        val text = query.trim()
        val matches = if (text.isEmpty()) participants else participants.filter {
            "${it.first_name} ${it.last_name}".contains(text, ignoreCase = true) ||
                it.start_number?.contains(text, ignoreCase = true) == true
        }
        return ApiResult.success(PagedCollection(matches, null))
    }

    /**
     * Marks whether stored participant [participantId] sends GPS positions (its gps_enabled flag),
     * so that the screens that observe it show the change. Nothing happens when it is not stored.
     */
    suspend fun updateGpsTracking(participantId: Long, enabled: Boolean) {
        val stored = participantDao.getById(participantId) ?: return
        if (stored.gps_enabled != enabled) participantDao.insert(stored.copy(gps_enabled = enabled))
    }

    /** [updateGpsTracking] in compiled form: the suspension marker, or Unit when done at once. */
    @JvmName("updateGpsTrackingCompiled")
    fun updateGpsTracking(participantId: Long, enabled: Boolean, continuation: Continuation<Unit>): Any? {
        val update: suspend () -> Unit = { updateGpsTracking(participantId, enabled) }
        return update.startCoroutineUninterceptedOrReturn(continuation)
    }
}
