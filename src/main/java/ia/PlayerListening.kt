package ia

import androidx.media3.common.Player
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Calls [onEvents] with each set of events [player] reports to its listeners, until the calling
 * coroutine is cancelled; the listener is removed then. Never returns normally.
 */
suspend fun listenTo(player: Player, onEvents: (Player.Events) -> Unit): Nothing =
    suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) = onEvents(events)
        }
        player.addListener(listener)
        continuation.invokeOnCancellation { player.removeListener(listener) }
    }
