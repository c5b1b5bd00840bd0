package repository

import dao.ReplayDao
import model.ParticipantPassings

/**
 * The replay passings kept in the event database (participant_passings): for each participant the
 * passings that a race replay plays back. The compare screen observes them through [dao].
 */
class ReplayPassingRepository(@JvmField val dao: ReplayDao) {

    /** The stored passings of each participant in [participantIds] that has any. */
    suspend fun getPassings(participantIds: Set<Long>): List<ParticipantPassings> =
        if (participantIds.isEmpty()) emptyList() else dao.getPassings(participantIds)

}
