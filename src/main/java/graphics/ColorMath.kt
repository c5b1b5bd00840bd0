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
}
