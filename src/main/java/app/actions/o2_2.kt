package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import qe.e_2

/**
 * The body of a disposable effect; [kind] selects it. Kind 3 shows the dialog [target] while the
 * effect is in the composition; when it leaves, the dialog is dismissed and its composition ended.
 */
class o2_2(@JvmField val kind: Int, @JvmField val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            3 -> {
                val dialog = target as e_2
                dialog.show()
                object : DisposableEffectResult {
                    override fun dispose() {
                        dialog.dismiss()
                        dialog.b()
                    }
                }
            }
            else -> throw IllegalStateException("Unknown effect kind $kind")
        }
}
