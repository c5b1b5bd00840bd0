package graphics

import androidx.compose.ui.graphics.Color

/** A compose colour, made from its packed value. */
typealias ColorValue = Color
