package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid-color brush made from a packed color. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Compose's solid-color brush. */
typealias SolidFill = SolidColor
