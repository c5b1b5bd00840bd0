package y3

/** Compose's cache draw scope (drawWithCache): builds cached drawing objects for a size. */
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
