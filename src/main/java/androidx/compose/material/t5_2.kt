package androidx.compose.material

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * An offset computed at placement from an animated dp state; kind 0 moves the content down by
 * the state's current value.
 */
class t5_2(@JvmField val state: State<Dp>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val density = p1 as Density
        return when (kind) {
            else -> with(density) { IntOffset(0, state.value.roundToPx()) }
        }
    }
}
