package z1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content and then a border along a rounded rectangle whose corners all have the radius
 * [cornerRadius] (packed, x high and y low 32 bits). A border that covers the whole shape
 * ([fillArea]) fills the rounded rectangle; a border thinner than the corners is stroked at
 * [topLeft] with [borderSize] (both packed) and corners shrunk by [halfStroke]; otherwise the
 * rounded rectangle is filled outside an inner rectangle inset by [strokeWidth].
 */
class r_2(
    private val fillArea: Boolean,
    private val brush: Brush,
    private val cornerRadius: Long,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Long,
    private val borderSize: Long,
    private val stroke: Stroke,
) : xv.k_2 {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        val radius = CornerRadius(high(cornerRadius), low(cornerRadius))
        if (fillArea) {
            scope.drawRoundRect(brush, cornerRadius = radius)
        } else if (radius.x < halfStroke) {
            scope.clipRect(
                strokeWidth,
                strokeWidth,
                scope.size.width - strokeWidth,
                scope.size.height - strokeWidth,
                ClipOp.Difference,
            ) {
                drawRoundRect(brush, cornerRadius = radius)
            }
        } else {
            scope.drawRoundRect(
                brush,
                topLeft = Offset(high(topLeft), low(topLeft)),
                size = Size(high(borderSize), low(borderSize)),
                cornerRadius = CornerRadius(
                    (radius.x - halfStroke).coerceAtLeast(0f),
                    (radius.y - halfStroke).coerceAtLeast(0f),
                ),
                style = stroke,
            )
        }
        return Unit
    }

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
