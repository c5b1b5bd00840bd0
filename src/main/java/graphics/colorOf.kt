package graphics

import androidx.compose.ui.graphics.Color

/** The packed Compose color of the ARGB value [argb] (0xAARRGGBB). */
fun colorOf(argb: Long): Long = Color(argb).value.toLong()
