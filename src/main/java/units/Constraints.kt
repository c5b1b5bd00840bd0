package units

/** Compose's layout constraints; the static helpers callers use on the packed value are extensions of its companion. */
typealias Constraints = androidx.compose.ui.unit.Constraints
