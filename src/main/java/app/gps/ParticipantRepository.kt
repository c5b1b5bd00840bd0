package app.gps

import api.ParticipantSearchApi
import app.preferences.AppPreferences
import dao.ParticipantSearchDao
import dao.ParticipantSearchEntry
import app.dao.ApiResult
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantRaceRecapVideoResponse
import repository.apiCall

/**
 * Participants looked up by id or by race through [participantSearchApi]. Every participant the
 * backend answers with is kept in [participantSearchDao], which answers when the backend cannot.
 */
class ParticipantRepository(
    val participantSearchApi: ParticipantSearchApi,
    val participantSearchDao: ParticipantSearchDao,
) {
    /** The selected event, -1 when none is selected. */
    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** Participant [participantId] from the backend, else the stored one, else null. */
    suspend fun getParticipant(participantId: Long): Participant? {
        val fetched = apiCall { participantSearchApi.getParticipant(participantId) }.data
        if (fetched != null) {
            store(listOf(fetched))
            return fetched
        }
        return participantSearchDao.get(participantId)?.participant
    }

    /**
     * All participants of race [raceId], page by page from the backend (an empty query matches
     * every participant). When the backend fails, the stored participants of the race.
     */
    suspend fun getParticipants(raceId: Long): List<Participant> {
        val all = ArrayList<Participant>()
        var page = 1
        while (true) {
            val result = apiCall { participantSearchApi.search(eventId(), "", raceId, page) }
            val collection = result.data ?: return if (all.isEmpty()) participantSearchDao.getAll().map { it.participant }.filter { it.race_id == raceId } else all
            all.addAll(collection.data)
            val pagination = collection.pagination
            val hasNext = pagination?.links?.next != null || pagination?.cursors?.next != null
            if (!hasNext || collection.data.isEmpty()) break
            page++
        }
        store(all)
        return all
    }

    /** Participants [ids] in one call; the stored ones that the backend does not answer for. */
    suspend fun getParticipants(ids: List<Long>): List<Participant> {
        if (ids.isEmpty()) return emptyList()
        val fetched = apiCall { participantSearchApi.getParticipants(ids.joinToString(",")) }.data
        if (fetched != null) {
            store(fetched)
            val answered = fetched.map { it.id }.toSet()
            return fetched + ids.filter { it !in answered }.mapNotNull { participantSearchDao.get(it)?.participant }
        }
        return ids.mapNotNull { participantSearchDao.get(it)?.participant }
    }

    /** The race recap videos of participant [participantId], from the backend. */
    suspend fun getRaceRecapVideos(participantId: Long): ApiResult<ParticipantRaceRecapVideoResponse> =
        apiCall { participantSearchApi.getRaceRecapVideos(participantId) }

    /** Keeps [participants] with the time they were looked up. */
    private suspend fun store(participants: List<Participant>) {
        val now = System.currentTimeMillis()
        participantSearchDao.insertAll(participants.map { ParticipantSearchEntry(it.id, it, now) })
    }
}
