package tracking

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import participantmodel.ParticipantMetrics
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Keeps a racing participant's item fresh while it is on screen. Kind 11 (the participant list
 * item) works the metrics out again every second ([metricsRef]) and keeps [isTracking] in step
 * with the participant's GPS tracking. It is called in compiled form (the effect's scope and its
 * continuation) and runs its loop as a child of that scope, so it stops when the effect leaves.
 */
class MetricsUpdateEffect(
    val metricsRef: Ref.ObjectRef<ParticipantMetrics>,
    val participant: Participant,
    val isTracking: MutableState<*>,
    val completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            11 -> {
                val tracking = isTracking as MutableState<Boolean>
                (scope as CoroutineScope).launch {
                    while (isActive) {
                        metricsRef.element = Participant.metrics(participant, null, null, 7)
                        val nowTracking = participant.isTracking()
                        if (tracking.value != nowTracking) tracking.value = nowTracking
                        delay(REFRESH_MILLIS)
                    }
                }
            }
            else -> throw IllegalStateException("Unknown metrics effect kind $kind")
        }
        return Unit
    }

    private companion object {
        const val REFRESH_MILLIS = 1000L
    }
}
