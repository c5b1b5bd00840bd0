package app.modifier

/** Compose's modifier, under the package these callers import it from. */
typealias Modifier = androidx.compose.ui.Modifier
