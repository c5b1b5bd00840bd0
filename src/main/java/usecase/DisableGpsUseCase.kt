package usecase

import app.gps.ParticipantRepository2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Turns GPS tracking off for a participant: its stored gps_enabled flag is cleared, so that the
 * screens stop showing it as tracked. The GPS tracking service runs it when tracking ends.
 */
class DisableGpsUseCase(val participantRepository: ParticipantRepository2) {

    suspend fun execute(participantId: Long) {
        participantRepository.updateGpsTracking(participantId, false)
    }

    /** [execute] in compiled form: the suspension marker, or Unit when done at once. */
    @JvmName("executeCompiled")
    fun execute(participantId: Long, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { execute(participantId) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
