package app.runtime

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.data.builder.ReplayLayoutBinding

/**
 * A disposable effect's body (the effect scope in, its dispose result out); [kind] 13: when the
 * lazy layout item [target] (a ReplayLayoutBinding) leaves the composition, its kept content is
 * dropped so it is composed anew if the item comes back.
 */
class ReplayStateAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        return when (kind) {
            13 -> {
                val item = target as ReplayLayoutBinding
                scope.onDispose { item.content = null }
            }
            else -> throw IllegalArgumentException("No disposable effect of kind $kind")
        } as DisposableEffectResult
    }
}
