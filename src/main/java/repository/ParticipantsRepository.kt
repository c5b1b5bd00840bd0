package repository

import app.gps.ParticipantRepository2
import nu.veldezo.event_core.data.model.Participant

/**
 * The participants as the push service reads and stores them, one at a time: backed by the
 * participant repository of the selected event ([participants], binding 12) and its table.
 */
class ParticipantsRepository(val participants: ParticipantRepository2) {

    /**
     * Participant [participantId]: fetched from the backend (and stored), or as stored when the
     * backend can't be reached; null when it is known nowhere.
     */
    suspend fun getParticipant(participantId: Long): Participant? =
        participants.refreshParticipant(participantId).data
            ?: participants.participantDao.getById(participantId)

    /** Stores [participant] in place of the stored one with its id. */
    suspend fun updateParticipant(participant: Participant) {
        participants.participantDao.insert(participant)
    }
}
