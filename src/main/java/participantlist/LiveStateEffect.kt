package participantlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import kotlin.coroutines.Continuation

/**
 * Keeps a participant item's live flag in step with the participant: it is live while racing
 * and not paused. Kind 0 serves the participant list item.
 */
class LiveStateEffect(
    val participant: Participant,
    val isLive: MutableState<*>,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val live = participant.state.isRacing && participant.pausedAt == null
                val state = isLive as MutableState<Boolean>
                if (state.value != live) state.value = live
            }
            else -> throw IllegalStateException("Unknown live state effect kind $kind")
        }
    }
}
