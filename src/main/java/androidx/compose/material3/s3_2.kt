package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A one-argument callback that writes into the state [state], picked by [kind]:
 * - 16: the layout of an element was placed (the argument is its LayoutCoordinates): the state
 *   gets the element's size (an IntSize).
 * - 17: an item was selected (the argument is its id, or null): the state gets the id.
 */
class s3_2(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : xv.k_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            16 -> state.value = (p1 as LayoutCoordinates).size
            17 -> state.value = p1
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
        return Unit
    }
}
