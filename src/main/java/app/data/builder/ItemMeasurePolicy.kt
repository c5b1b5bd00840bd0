package app.data.builder

/** How a lazy layout measures and places the items it composes (Compose's LazyLayoutMeasurePolicy). */
typealias ItemMeasurePolicy = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
