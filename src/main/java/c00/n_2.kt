package c00

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Draw steps chosen by [kind]:
 * - 1: draws the content and then the border of a rectangle: a rectangle at [offset] of [size]
 *   (both packed, x or width high and y or height low 32 bits) painted with [brush] in [style].
 */
class n_2(
    private val brush: Brush,
    private val offset: Long,
    private val size: Long,
    private val style: DrawStyle,
    private val kind: Int,
) : xv.k_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawRect(
                    brush,
                    topLeft = Offset(high(offset), low(offset)),
                    size = Size(high(size), low(size)),
                    style = style,
                )
            }
            else -> throw IllegalStateException("No draw step of kind $kind")
        }
        return Unit
    }

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
