package ia

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player

/**
 * The state of a seek-back button for [player]: whether it can be pressed ([b]) and how far it
 * seeks back ([c], in milliseconds); a click seeks back. [observe] keeps the state current.
 */
class f_2(private val player: Player) {

    /** Whether the player can seek back now. */
    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(player.isCommandAvailable(Player.COMMAND_SEEK_BACK))

    /** How far a click seeks back, in milliseconds. */
    @JvmField
    val c: MutableLongState = mutableLongStateOf(player.seekBackIncrement)

    /** Seeks back by [c]. */
    fun onClick() {
        player.seekBack()
    }

    /** Updates the state from the player's events until cancelled. */
    suspend fun observe(): Nothing = listenTo(player) { events ->
        if (events.containsAny(Player.EVENT_AVAILABLE_COMMANDS_CHANGED, Player.EVENT_SEEK_BACK_INCREMENT_CHANGED)) {
            b.value = player.isCommandAvailable(Player.COMMAND_SEEK_BACK)
            c.longValue = player.seekBackIncrement
        }
    }
}
