package v3

/** Compose's modifier. */
typealias r_2 = androidx.compose.ui.Modifier
