package z1

/** Compose's scroll state (the position of a scrollable container). */
typealias t1_2 = androidx.compose.foundation.ScrollState
