package app.event.coroutines

import androidx.compose.runtime.MutableLongState
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Compiled-form suspend lambdas (scope and continuation in) of the video player's effects;
 * [kind] selects the body:
 * - 20: follows the playback position of the player [first] (null: none) into the Long state
 *   [second], polling it while the effect runs;
 * - 29: keeps the presentation state [first] (app.media.ui.ListenerHolder) current with the events
 *   of the player [second].
 */
class w_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Continuation<*>?,
) : xv.n_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            when (kind) {
                20 -> followPosition(first as Player?, second as MutableLongState)
                29 -> (first as app.media.ui.ListenerHolder).observe(second as Player)
                else -> throw IllegalArgumentException("No player effect of kind $kind")
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun followPosition(player: Player?, position: MutableLongState) {
        if (player == null) return
        while (currentCoroutineContext().isActive) {
            position.longValue = player.currentPosition
            delay(POSITION_POLL_MS)
        }
    }

    private companion object {
        /** How often the shown position is refreshed: often enough for a smooth progress bar. */
        const val POSITION_POLL_MS = 200L
    }
}
