package modifiers

/** Compose's modifier chain. */
typealias Modifier = androidx.compose.ui.Modifier
