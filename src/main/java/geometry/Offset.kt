package geometry

/** Compose's packed two-float offset. */
typealias Offset = androidx.compose.ui.geometry.Offset
