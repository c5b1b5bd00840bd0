package geometry

/** Compose's packed two-float size; its packed value is read through an extension in each caller's package. */
typealias SizeValue = androidx.compose.ui.geometry.Size
