package app.brush

import paint.PaintValue

/**
 * How text or a shape is filled: with a brush ([value], null for a plain color) at [alpha], or
 * with a plain color packed as in Compose's Color ([duration]; [paint.PaintDefaults.unset] when a brush
 * paints instead).
 */
interface PaintStyle {
    val value: PaintValue?
    val alpha: Float
    val duration: Long
}
