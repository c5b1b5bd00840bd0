package layouts

/** The scope a row's content runs in. */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
