package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * A function object whose body is chosen by [kind]. Kind 0 stores the magnifier's size, given
 * in dp, into [size] in pixels of [density].
 */
class t1_2(@JvmField val density: Density, @JvmField val size: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val dpSize = p1 as DpSize
            size.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
            Unit
        }
        else -> throw IllegalArgumentException("t1_2 has no body for kind $kind")
    }
}
