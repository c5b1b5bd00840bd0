package geometry

/** Compose's packed two-float offset; its packed value is read through an extension in each caller's package. */
typealias OffsetValue = androidx.compose.ui.geometry.Offset
