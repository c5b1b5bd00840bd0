package app.close.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import kotlin.coroutines.Continuation

/**
 * A row's ticker, run while its lifecycle is at least resumed; [kind] picks the work:
 * - 0 (ranking row during the race): redraws the participant's time, progress and result once a
 *   second, so the running time keeps counting.
 */
class SuspendTask(
    @JvmField val holder: ParticipantViewHolder,
    @JvmField val participant: Participant,
    @JvmField val raceState: RaceState?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> while (scope.isActive) {
                holder.bindParticipant(participant, raceState)
                delay(TICK_MILLIS)
            }
            else -> throw IllegalArgumentException("No row task of kind $kind")
        }
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
