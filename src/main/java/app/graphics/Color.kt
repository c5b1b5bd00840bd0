package app.graphics

import androidx.compose.ui.graphics.Color

/*
 * Compose colors in their packed (long) form, as the compiled theme code (app.theme's color
 * schemes and palette) builds them; Java calls these as ColorKt.
 */

/** The packed color of the ARGB value [argb] (0xAARRGGBB, as a long). */
fun fromLong(argb: Long): Long = Color(argb).value.toLong()

/** The packed color of the ARGB value [argb] (0xAARRGGBB, as an int). */
fun fromInt(argb: Int): Long = Color(argb).value.toLong()

/** The packed color of the channels [red], [green], [blue] and [alpha], each 0 to 255. */
fun fromRgba(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()
