package a4

/** Compose's geometry size (width and height in pixels). */
typealias e_2 = androidx.compose.ui.geometry.Size
