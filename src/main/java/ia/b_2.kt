package ia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util

/**
 * The state of a play/pause button for [player]: whether it can be pressed ([b]) and whether it
 * shows "play" ([showPlay]); a click plays or pauses. [observe] keeps the state current.
 */
@UnstableApi
class b_2(private val player: Player) {

    /** Whether the player can play and pause now. */
    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE))

    /** Whether the button shows "play" (the player is paused, ended or idle) rather than "pause". */
    @JvmField
    val showPlay: MutableState<Boolean> = mutableStateOf(Util.shouldShowPlayButton(player))

    /** Plays or pauses, as the button shows. */
    fun onClick() {
        Util.handlePlayPauseButtonAction(player)
    }

    /** Updates the state from the player's events until cancelled. */
    suspend fun observe(): Nothing = listenTo(player) { events ->
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED,
            )
        ) {
            showPlay.value = Util.shouldShowPlayButton(player)
            b.value = player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)
        }
    }
}
