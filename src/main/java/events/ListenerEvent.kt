package events

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet

/**
 * An event of the video player for its listeners, chosen by [kind]: 14 the player failed
 * because releasing it timed out (a timeout error of the player library).
 */
class ListenerEvent(private val kind: Int) : ListenerSet.Event<Player.Listener> {

    override fun invoke(listener: Player.Listener) {
        when (kind) {
            14 -> listener.onPlayerError(
                ExoPlaybackException.createForUnexpected(
                    ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                    PlaybackException.ERROR_CODE_TIMEOUT,
                )
            )
            else -> throw IllegalArgumentException("No player event of kind $kind")
        }
    }
}
