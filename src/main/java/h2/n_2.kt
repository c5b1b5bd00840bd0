@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h2

/**
 * One measured item of a lazy list (Compose's LazyListMeasuredItem); the member that compiled code
 * calls by a short name is an extension in androidx.compose.foundation.text.selection.
 */
typealias n_2 = androidx.compose.foundation.lazy.LazyListMeasuredItem
