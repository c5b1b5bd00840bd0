package app.gps

import app.dao.ApiResult
import nu.veldezo.event_core.data.model.CompareParticipantsSplits
import nu.veldezo.event_core.data.model.Participant

/**
 * The participants of one race loaded in a single call, as the replay comparison takes them from
 * the participants binding (provider id 12, [ParticipantRepository2]): the backend's list, else the
 * stored one. The observed (LiveData) form stays [ParticipantRepository2.getParticipants].
 */
interface RaceParticipantSource {
    /** The participants of race [raceId]; fetched and stored, else as stored. */
    suspend fun loadRaceParticipants(raceId: Long): List<Participant>

    /** The splits of participants [participantIds] side by side, for comparing them. */
    suspend fun loadSplits(participantIds: List<Long>): ApiResult<CompareParticipantsSplits>

    /** Fetches participant [participantId] of the selected event and stores it. */
    suspend fun fetchParticipant(participantId: Long): ApiResult<Participant>
}
