package ca0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Helpers chosen by [kind] around the value [a]:
 * - 0: the transform of the draw context [a] (a DrawContext): [y] moves the origin, [x] scales
 *   about a pivot.
 */
class a0_2(@JvmField val kind: Int, @JvmField val a: Any?) {

    /** Moves the origin by [dx], [dy]. */
    fun y(dx: Float, dy: Float) {
        (a as DrawContext).transform.translate(dx, dy)
    }

    /** Scales by [sx], [sy] about the packed point [pivot] (x high, y low 32 bits). */
    fun x(sx: Float, sy: Float, pivot: Long) {
        (a as DrawContext).transform.scale(
            sx,
            sy,
            Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt())),
        )
    }
}
