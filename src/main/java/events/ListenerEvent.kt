package events

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * An event of the video player for its listeners, chosen by [kind]: 14 the player failed
 * because releasing it timed out (a player error for the library's listeners).
 */
class ListenerEvent(private val kind: Int) {

    fun invoke(listener: Any) {
        when (kind) {
            14 -> if (listener is Player.EventListener) {
                listener.onPlayerError(
                    ExoPlaybackException.createForUnexpected(RuntimeException("Player release timed out."))
                )
            }
            else -> throw IllegalArgumentException("No player event of kind $kind")
        }
    }
}
