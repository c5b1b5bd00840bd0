package b4

/** The outline of a rounded rectangle (Compose's Outline.Rounded); `f` is its rounded rectangle. */
typealias q0_2 = androidx.compose.ui.graphics.Outline.Rounded
