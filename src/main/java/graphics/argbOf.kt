package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The ARGB int of the packed Compose color [color]. */
fun argbOf(color: Long): Int = Color(color.toULong()).toArgb()
