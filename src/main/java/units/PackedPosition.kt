package units

/** Compose's integer offset (x in the high 32 bits, y in the low 32), built from its packed value. */
typealias PackedPosition = androidx.compose.ui.unit.IntOffset
