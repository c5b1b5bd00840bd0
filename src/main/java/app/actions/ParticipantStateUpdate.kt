package app.actions

import app.participants.FindParticipantsItemViewHolder
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import kotlin.coroutines.Continuation

/**
 * A row's live update, run while its lifecycle is at least resumed; [kind] picks the row:
 * - 9 (participant list, compact row during the race): the progress ring follows the participant's
 *   progress, redrawn once a second.
 */
class ParticipantStateUpdate(
    @JvmField val kind: Int,
    @JvmField val holder: Any,
    @JvmField val participant: Participant,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val progress = (holder as FindParticipantsItemViewHolder).binding.progress as DonutProgress
                while (scope.isActive) {
                    progress.setProgress(participant.stats().progress())
                    delay(TICK_MILLIS)
                }
            }
            else -> throw IllegalArgumentException("No participant update of kind $kind")
        }
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
