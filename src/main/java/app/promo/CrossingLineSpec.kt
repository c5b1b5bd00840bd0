package app.promo

import androidx.compose.ui.graphics.Color

/**
 * One line of the crossing-lines background: [primaryAngle] places its anchor on the circle
 * around the canvas, [secondaryAngle] tilts it (both in degrees), drawn in [color].
 */
data class CrossingLineSpec(
    val primaryAngle: Float,
    val secondaryAngle: Float,
    val color: Color,
)
