package repository

import app.gps.ParticipantRepository
import kotlin.coroutines.Continuation

/**
 * A request of the participant repository, run through results.safeCall: kind 1 asks for the
 * race recap videos of participant [participantId].
 */
class ParticipantRecapRequest(
    val repository: ParticipantRepository,
    val participantId: Long,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> repository.getRaceRecapVideos(participantId)
        else -> throw IllegalStateException("Unknown participant request kind $kind")
    }
}
