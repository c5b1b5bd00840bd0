package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.media3.common.Player

/**
 * What an effect undoes when it leaves the composition; [kind] picks the effect, [target] is what
 * it set up:
 * - 0: a modal bottom sheet's dialog: it is dismissed (its content's composition ends as its
 *   window goes away).
 * - 1: a tooltip: its pending show ends.
 * - 2: a video player held in compose state: the player is released.
 * - 9: a popup's window: its composition ends and the window is removed.
 */
class t1_2(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> (target as y0_2).dismiss()
            1 -> (target as w3_2).onDispose()
            2 -> ((target as State<*>).value as Player?)?.release()
            9 -> (target as androidx.compose.ui.window.PopupLayout).let {
                it.disposeComposition()
                it.dismiss()
            }
            else -> throw IllegalStateException("No effect of kind $kind to dispose")
        }
    }
}
