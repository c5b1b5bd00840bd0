package lazylist

/** The scope of one item of a lazy list (Compose's LazyItemScope). */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
