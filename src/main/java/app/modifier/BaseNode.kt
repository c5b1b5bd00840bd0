package app.modifier

/** Compose's modifier node, that the app's own nodes extend. */
typealias BaseNode = androidx.compose.ui.Modifier.Node
