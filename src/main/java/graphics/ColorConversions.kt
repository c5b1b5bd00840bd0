package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Conversions between Android ARGB ints and Compose's packed colors. */
object ColorConversions {
    /** The packed Compose color of the ARGB int [argb]. */
    @JvmStatic
    fun toColor(argb: Int): Long = Color(argb).value.toLong()

    /** The ARGB int of the packed Compose [color]. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The ARGB int of [color]. */
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
