package androidx.compose.ui.node

/** A modifier node that delegates to other nodes; callers read its first delegate as `p`. */
typealias k_2 = DelegatingNode
