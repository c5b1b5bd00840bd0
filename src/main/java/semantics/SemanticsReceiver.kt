package semantics

/** The receiver of a semantics block (see PropertyReceiver). */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
