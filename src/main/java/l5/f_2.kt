package l5

/** Compose's density-independent length; compiled code holds it as a plain float. */
typealias f_2 = androidx.compose.ui.unit.Dp
