@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

/** The node at the end of a layout node's modifier node chain. */
typealias c2_2 = TailModifierNode
