package androidx.compose.material3

import androidx.compose.runtime.MutableState

/**
 * A function of no argument in compiled form; [kind] 8: a tap on the video shows its controls when
 * hidden and hides them when shown ([state] the Boolean visibility state).
 */
class p3(@JvmField val state: Any?, @JvmField val kind: Int) : xv.a_2 {

    @Suppress("UNCHECKED_CAST")
    override fun e(): Any? {
        when (kind) {
            8 -> {
                val visible = state as MutableState<Any?>
                visible.value = !(visible.value as Boolean)
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
        return Unit
    }
}
