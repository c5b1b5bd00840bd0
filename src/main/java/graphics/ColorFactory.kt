package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Builds packed colors from their channels. */
object ColorFactory {
    /** The packed color with [red], [green], [blue] and [alpha] in [space]. */
    @JvmStatic
    fun create(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()
}
