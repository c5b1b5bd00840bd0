package a2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

/**
 * Recomposes a player UI function alone with the same arguments; [kind] 25: the row of player
 * controls (seek back, play/pause, seek forward).
 */
class g_2(
    private val player: Player,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            25 -> i30.playerControlsRow(player, modifier, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
    }
}
