/*
 * Holds a paint value and alpha, reporting duration as PaintDefaults.unset.
 */
package app.brush

import paint.PaintDefaults
import paint.PaintValue

data class BrushStyle(
    override val value: PaintValue,
    override val alpha: Float
) : PaintStyle {
    override val duration: Long
        get() = PaintDefaults.unset
}
