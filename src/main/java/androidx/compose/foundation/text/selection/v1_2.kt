package androidx.compose.foundation.text.selection

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * A disposable effect's body (the effect scope in, its dispose result out); [kind] 10: when the
 * video player leaves the composition, [action] (a function of no argument) releases the player.
 */
class v1_2(@JvmField val kind: Int, @JvmField val action: Any?) : xv.k_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        val result: DisposableEffectResult = when (kind) {
            10 -> {
                val release = action as () -> Any?
                scope.onDispose { release() }
            }
            else -> throw IllegalArgumentException("No disposable effect of kind $kind")
        }
        return result
    }
}
