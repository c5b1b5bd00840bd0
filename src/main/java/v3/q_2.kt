package v3

/** A node of a layout node's modifier chain. */
typealias q_2 = androidx.compose.ui.Modifier.Node
