@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dao

/**
 * Compose's composer implementation: the `composer as t_2` casts of compiled-form code reach its
 * members (under the short names the callers use, as extensions of the caller's package).
 */
internal typealias t_2 = androidx.compose.runtime.ComposerImpl
