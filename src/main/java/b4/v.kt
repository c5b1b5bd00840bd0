package b4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas

/** Canvas helpers that compiled code calls by short names. */
object v {
    /** Limits what [canvas] draws from now on to [rect] (Canvas.clipRect, intersecting). */
    @JvmStatic
    fun r(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}
