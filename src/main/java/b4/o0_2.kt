package b4

/** The outline of a shape given by any path (Compose's Outline.Generic); `f` is its path. */
typealias o0_2 = androidx.compose.ui.graphics.Outline.Generic
