/*
 * Draws a soft shadow for the top edge of the area it decorates: a transparent rounded rectangle
 * over the upper half carries a blurred shadow layer shifted upward, so only the shadow shows.
 */
package app.profile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

class ShadowDrawLambda(
    private val radius: Float,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val color = Color.Black.copy(alpha = 0.25f)

            val paint = Paint().asFrameworkPaint()
            paint.color = android.graphics.Color.TRANSPARENT
            // 4dp blur and a 1dp upward shift; at density 2 that is an 8px blur and a -2px offset,
            // and a radius of 16 gives 32px corners.
            paint.setShadowLayer(
                4.dp.toPx(),
                0f,
                (-1).dp.toPx(),
                color.toArgb()
            )

            // Only the upper half is drawn, so the shadow shows above the content
            drawContext.canvas.nativeCanvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height / 2,
                radius.dp.toPx(),
                radius.dp.toPx(),
                paint
            )
        }
    }
}
