package ia

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player

/**
 * The state of a seek-forward button for [player]: whether it can be pressed ([b]) and how far it
 * seeks forward ([c], in milliseconds); a click seeks forward. [observe] keeps the state current.
 */
class h_2(private val player: Player) {

    /** Whether the player can seek forward now. */
    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD))

    /** How far a click seeks forward, in milliseconds. */
    @JvmField
    val c: MutableLongState = mutableLongStateOf(player.seekForwardIncrement)

    /** Seeks forward by [c]. */
    fun onClick() {
        player.seekForward()
    }

    /** Updates the state from the player's events until cancelled. */
    suspend fun observe(): Nothing = listenTo(player) { events ->
        if (events.containsAny(Player.EVENT_AVAILABLE_COMMANDS_CHANGED, Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED)) {
            b.value = player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)
            c.longValue = player.seekForwardIncrement
        }
    }
}
