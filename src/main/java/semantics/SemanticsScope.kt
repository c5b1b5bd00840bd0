package semantics

/** The receiver of a semantics block, as the progress indicators name it. */
typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
