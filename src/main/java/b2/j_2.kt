package b2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

/**
 * The node that scrolls a scrollable container so that a requested child comes into view: [q]
 * tells whether the container scrolls in reverse, [p] converts deltas along its scroll axis.
 */
class j_2(@JvmField val q: Boolean, @JvmField val p: Logic) {

    /** The conversions of a scroll along [orientation], reversed when [reverseDirection] is set. */
    class Logic(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {
        /** A delta along the scroll axis as a packed offset (the other axis 0). */
        fun h(delta: Float): Long =
            (if (orientation == Orientation.Horizontal) Offset(delta, 0.0f) else Offset(0.0f, delta)).packedValue

        /** The packed [offset], negated when the container scrolls in reverse. */
        fun e(offset: Long): Long = if (reverseDirection) (-Offset(offset)).packedValue else offset

        /** The component of the packed [offset] along the scroll axis. */
        fun g(offset: Long): Float =
            if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y
    }
}
