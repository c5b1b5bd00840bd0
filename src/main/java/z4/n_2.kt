package z4

/** The semantics collected for one node of the semantics tree. */
typealias n_2 = androidx.compose.ui.semantics.SemanticsConfiguration
