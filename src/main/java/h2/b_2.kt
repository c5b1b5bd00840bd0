package h2

/** The scope of one item of a lazy list (LazyItemScope). */
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
