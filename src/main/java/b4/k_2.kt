package b4

/** Compose's graphics path. */
typealias k_2 = androidx.compose.ui.graphics.Path
