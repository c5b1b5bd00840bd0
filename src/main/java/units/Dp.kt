package units

/** Compose's density-independent pixel value. */
typealias Dp = androidx.compose.ui.unit.Dp
