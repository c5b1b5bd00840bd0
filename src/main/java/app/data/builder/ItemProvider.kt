package app.data.builder

/** What a lazy layout shows: its items, their keys and their content (Compose's LazyLayoutItemProvider). */
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
