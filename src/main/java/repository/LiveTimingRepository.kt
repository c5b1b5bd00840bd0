package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import api.LiveTimingApi
import app.dao.ApiResult
import dao.LiveTimingDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nu.veldezo.event_core.data.model.ReplayPassing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant

/**
 * Live passings at the timing loops: fetched from the live timing service and kept in the
 * database (live_passing), from where the screens observe them.
 */
class LiveTimingRepository(
    val liveTimingApi: LiveTimingApi,
    val liveTimingDao: LiveTimingDao,
) {
    /** The passings table, as the screens that watch it directly name it. */
    val livePassingDao: LiveTimingDao
        get() = liveTimingDao

    /** Participants whose passings a screen asked for; [refresh] fetches theirs again. */
    private val watchedParticipantIds = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * The passings at the timing loop [checkpointId] for the map: of every participant when
     * [showAll], else of [participants] only; latest first. Without a checkpoint there are none.
     */
    fun passings(participants: List<Participant>, checkpointId: Long?, showAll: Boolean): LiveData<List<LivePassing>> {
        val ids = participants.map { it.id }.toSet()
        watch(ids)
        if (checkpointId == null) return MutableLiveData(emptyList())
        return liveTimingDao.observeAll().map { all ->
            all.filter { it.timingLoop.id == checkpointId && (showAll || it.participant.id in ids) }
                .sortedByDescending { it.date }
        }.asLiveData()
    }

    /** The passings of [participantIds] as stored, latest first, after each change. */
    fun passings(participantIds: Collection<Long>): Flow<List<LivePassing>> {
        val ids = participantIds.toSet()
        watch(ids)
        return liveTimingDao.observeAll().map { all ->
            all.filter { it.participant.id in ids }.sortedByDescending { it.date }
        }
    }

    /** The passings of one participant as stored, latest first, after each change. */
    fun passings(participantId: Long): Flow<List<LivePassing>> {
        watch(setOf(participantId))
        return liveTimingDao.observeByParticipantId(participantId).map { list -> list.sortedByDescending { it.date } }
    }

    /** Fetches again the passings of every participant that a screen watches. */
    suspend fun refresh() {
        for (participantId in watchedParticipantIds.value) refreshParticipant(participantId)
    }

    /**
     * The replay passings of [participantIds] in race [raceId], in time order, fetched once per
     * collection; none for an empty id set or when the fetch fails.
     */
    fun getReplayPassings(raceId: Long, participantIds: Set<Long>): Flow<List<ReplayPassing>> = flow {
        if (participantIds.isEmpty()) {
            emit(emptyList())
            return@flow
        }
        val result = apiCall { liveTimingApi.getReplayPassings(raceId, participantIds.sorted().joinToString(",")) }
        emit(result.data.orEmpty().sortedBy { it.lastOrThrough })
    }

    /** Fetches the passings of [raceId] (of [participantIds] when given) and stores them. */
    suspend fun refresh(raceId: Long, participantIds: List<Long>? = null): ApiResult<List<LivePassing>> {
        val result = apiCall {
            liveTimingApi.getPassings(raceId, participantIds?.joinToString(","))
        }
        result.data?.let { if (result.isSuccess) liveTimingDao.insertAll(it) }
        return result
    }

    /** Fetches the passings of one participant and stores them. */
    suspend fun refreshParticipant(participantId: Long): ApiResult<List<LivePassing>> {
        val result = apiCall { liveTimingApi.getParticipantPassings(participantId) }
        result.data?.let { if (result.isSuccess) liveTimingDao.insertAll(it) }
        return result
    }

    /**
     * One passing by its id (as a push message names it): fetched and stored, or as stored when
     * the fetch fails; null when neither has it.
     */
    suspend fun getLivePassing(passingId: Long): LivePassing? {
        val passing = apiCall { liveTimingApi.getPassing(passingId) }.data
            ?: return liveTimingDao.getById(passingId)
        liveTimingDao.insert(passing)
        return passing
    }

    /** The passing whose id a silent push carries as text; null when the text is no id. */
    suspend fun getLivePassing(passingId: String): LivePassing? =
        passingId.trim().toLongOrNull()?.let { getLivePassing(it) }

    private fun watch(ids: Set<Long>) {
        while (true) {
            val current = watchedParticipantIds.value
            if (current.containsAll(ids) || watchedParticipantIds.compareAndSet(current, current + ids)) return
        }
    }
}
