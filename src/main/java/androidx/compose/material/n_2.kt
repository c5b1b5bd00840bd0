package androidx.compose.material

import androidx.compose.runtime.MutableFloatState

/**
 * The thumbs of a range slider being animated: [a] holds the positions that the animation moves,
 * frame by frame.
 */
class n_2(@JvmField val a: Positions) {

    /** The start thumb's position [g] and the end thumb's position [h], as float states. */
    class Positions(@JvmField val g: MutableFloatState, @JvmField val h: MutableFloatState)
}
