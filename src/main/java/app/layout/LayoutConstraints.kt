package app.layout

/** A layout's size constraints (Compose's Constraints; [value] is their packed form). */
typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
