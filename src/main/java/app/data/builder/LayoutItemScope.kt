package app.data.builder

/** The scope an item of a lazy list is composed in (Compose's LazyItemScope). */
typealias LayoutItemScope = androidx.compose.foundation.lazy.LazyItemScope
