package f2

/** The scope a box's content runs in (BoxScope); [t_2] is its shared instance. */
typealias s_2 = androidx.compose.foundation.layout.BoxScope
