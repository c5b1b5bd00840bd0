package player

import android.content.Context
import androidx.media3.exoplayer.PlayerMessage

/** A message queued for delivery to a player component (ExoPlayer's player message). */
typealias QueuedMessage = PlayerMessage

/** The player loop that sends queued messages (ExoPlayer's message sender). */
typealias PlayerLoop = PlayerMessage.Sender

/**
 * The audio session of a player: [state] is the audio session id once generated, and
 * [threadHandler] runs the session updates on the playback thread.
 */
class AudioSessionState(
    @JvmField var state: Int? = null,
    @JvmField val threadHandler: Any? = null,
)

/** A player part that owns an audio session in [context]. */
class PlayerComponent(
    @JvmField val context: Context,
    @JvmField val audioState: AudioSessionState,
)

/** Controls the playback of a session. */
interface SessionController {
    /** Moves the playback to [state] (one of the player states; 3 = ready). */
    fun updateState(state: Int, playWhenReady: Boolean)
}

/** A playback session and its controller. */
class PlayerSession(@JvmField val controller: SessionController)
