@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

/** The part of a layout node that measures, places and draws one stretch of its modifiers. */
typealias k1_2 = NodeCoordinator
