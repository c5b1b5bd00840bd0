package app.chart

import app.gps.LivePassingRepository
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.LivePassing

// Members that ParticipantSuspendLambda calls under their own names, handed on to the classes
// that hold them.

/** The passings of [participantIds] at the timing loops, updated as new ones come in. */
internal fun LivePassingRepository.observePassings(participantIds: List<Long>): Flow<List<LivePassing>> =
    passings(participantIds)

/** The access object of the stored participants. */
internal val app.gps.ParticipantsRepository.dao: app.cache.ParticipantDao
    get() = participantDao
