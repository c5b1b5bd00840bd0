package i30

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.common.Player

/**
 * Recomposes one of the player's buttons alone with the same arguments; [kind] 0 the play/pause
 * button, 1 seek back, 2 seek forward.
 */
class d_2(
    private val player: Player,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> playPauseButton(player, modifier, composer, flags)
            1 -> seekBackButton(player, modifier, composer, flags)
            else -> seekForwardButton(player, modifier, composer, flags)
        }
    }
}
