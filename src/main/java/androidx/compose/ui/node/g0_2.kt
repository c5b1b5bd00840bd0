@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

/** A node of the Compose UI layout tree; callers read its modifier node chain as `G`. */
typealias g0_2 = LayoutNode
