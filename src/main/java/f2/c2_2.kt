package f2

/** The scope a row's content runs in. */
typealias c2_2 = androidx.compose.foundation.layout.RowScope
