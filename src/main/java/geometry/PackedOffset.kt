package geometry

/** Compose's packed two-float offset, as a pointer lambda receives it; its packed value is read through an extension in each caller's package. */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
