package a4

/** Compose's offset (a position in pixels) as a boxed value. */
typealias b_2 = androidx.compose.ui.geometry.Offset
