package d4

/** How a shape is drawn: filled or stroked (Compose's DrawStyle). */
typealias c_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
