package graphics

import androidx.compose.ui.graphics.Color

/** Colour arithmetic on colours in their packed (long) form. */
object ColorMath {
    /**
     * [color] with its alpha set to [alpha] (Color.copy). [defaults] is the compiled-form mask of
     * the copy's other components (14: red, green and blue kept).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun withAlpha(color: Long, alpha: Float, defaults: Int): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed value of the colour with components [c1] to [c3] and [alpha] in [space]. */
    @JvmStatic
    fun fromComponents(
        c1: Float, c2: Float, c3: Float, alpha: Float,
        space: androidx.compose.ui.graphics.colorspace.ColorSpace,
    ): ULong = Color(c1, c2, c3, alpha, space).value
}
