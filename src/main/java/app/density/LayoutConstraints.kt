package app.density

/** Compose's layout constraints (packed into [androidx.compose.ui.unit.Constraints.value]). */
typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
