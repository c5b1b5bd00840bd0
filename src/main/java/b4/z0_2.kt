package b4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's single-color brush. */
typealias z0_2 = SolidColor

/** The brush of the packed [color]. */
fun z0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
