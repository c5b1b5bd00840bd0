package z4

/** What semantics properties are set on. */
typealias b0_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
