package l5

/** Compose's screen density (dp/sp to pixel conversion), as compiled code names it. */
typealias c_2 = androidx.compose.ui.unit.Density
