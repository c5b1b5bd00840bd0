package f2

/** The scope a column's content runs in. */
typealias z_2 = androidx.compose.foundation.layout.ColumnScope
