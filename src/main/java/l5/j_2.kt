package l5

/** Compose's integer offset; boxed, `a` is its packed value (x high, y low 32 bits). */
typealias j_2 = androidx.compose.ui.unit.IntOffset
