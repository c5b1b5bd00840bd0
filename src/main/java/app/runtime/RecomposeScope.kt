@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

/** The restart scope a composer keeps in the slot table for a restartable group (Compose's RecomposeScopeImpl). */
internal typealias RecomposeScope = androidx.compose.runtime.RecomposeScopeImpl
