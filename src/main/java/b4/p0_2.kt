package b4

/** The outline of a plain rectangle (Compose's Outline.Rectangle). */
typealias p0_2 = androidx.compose.ui.graphics.Outline.Rectangle
