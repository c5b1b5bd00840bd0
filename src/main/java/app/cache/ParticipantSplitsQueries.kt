package app.cache

import nu.veldezo.event_core.data.db.EventDatabase

/**
 * [ParticipantSplitsQuery] built from a participant access object, as the participant detail hands
 * it: the splits row is read through the split access object of the same event database.
 */
fun ParticipantSplitsQuery(participantId: Long, participantDao: ParticipantDao, branch: Int): ParticipantSplitsQuery =
    ParticipantSplitsQuery(participantId, (participantDao.db as EventDatabase).splitDao(), branch)
