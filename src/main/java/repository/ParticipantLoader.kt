package repository

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlin.coroutines.Continuation

/**
 * The body of a live data that loads one participant, picked by [kind]:
 * - 1: participant [participantId] as stored (it follows the participant table), fetched again from
 *   the backend once the stored value is handed out.
 */
class ParticipantLoader(
    private val repository: ParticipantRepository,
    private val participantId: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Any? {

    override suspend fun invoke(scope: LiveDataScope<Any?>): Any? {
        when (kind) {
            1 -> {
                scope.emitSource(repository.participantDao.observeById(participantId).asLiveData())
                repository.refreshParticipant(participantId)
            }
            else -> throw IllegalArgumentException("Unknown participant load kind $kind")
        }
        return Unit
    }
}
