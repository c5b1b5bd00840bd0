@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.builder

/**
 * The measure scope of a lazy layout (Compose's LazyLayoutMeasureScopeImpl): it composes items on
 * demand through the item content factory and measures them with the subcompose scope.
 */
internal typealias FirstLastHolder = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
