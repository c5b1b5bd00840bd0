package restart

import androidx.compose.runtime.Composer
import app.common.AppHelpers
import runtime.RuntimeFunctions

/**
 * What a restartable composable group runs when it recomposes on its own, chosen by [kind]:
 * kind 7 composes the cheer-messages header again with the flags it first got.
 */
class RestartBlock(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            else -> AppHelpers.CheerMessage(composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        }
    }
}
