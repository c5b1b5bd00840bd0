package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

/** Painting laid-out text (MultiParagraph.paint) as compiled code calls it. */
object o_2 {
    /** Paints [paragraph] on [canvas] in the packed [color]. */
    @JvmStatic
    fun i(
        paragraph: MultiParagraph,
        canvas: Canvas,
        color: Long,
        shadow: Shadow?,
        decoration: TextDecoration?,
        drawStyle: DrawStyle?,
    ) = paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

    /** Paints [paragraph] on [canvas] with [brush] at [alpha]. */
    @JvmStatic
    fun j(
        paragraph: MultiParagraph,
        canvas: Canvas,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: TextDecoration?,
        drawStyle: DrawStyle?,
    ) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
}
