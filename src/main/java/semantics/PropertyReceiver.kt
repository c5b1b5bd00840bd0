package semantics

/** The receiver of a semantics block: `set(key, value)` records a property. */
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
