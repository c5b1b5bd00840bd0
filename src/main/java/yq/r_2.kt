package yq

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * One paint of the score slider: a solid color [a] (packed) or a [brush] (a gradient). Bit 1 of
 * [defaults] leaves the color unspecified, bit 2 leaves the brush out.
 */
class r_2(color: Long, brush: Brush?, defaults: Int) {
    @JvmField
    val a: Long = if ((defaults and 1) != 0) Color.Unspecified.value.toLong() else color

    @JvmField
    val brush: Brush? = if ((defaults and 2) != 0) null else brush

    /** The brush to paint with: the gradient when there is one, otherwise the solid color. */
    fun paint(): Brush = brush ?: SolidColor(Color(a.toULong()))
}
