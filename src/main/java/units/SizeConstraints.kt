package units

/** Compose's layout constraints, as a lambda receives them boxed; the packed value is its [androidx.compose.ui.unit.Constraints.value]. */
typealias SizeConstraints = androidx.compose.ui.unit.Constraints
