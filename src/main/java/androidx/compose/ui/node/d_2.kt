package androidx.compose.ui.node

/** A node action that takes only the node ([g_2.k]), run when a node is reused. */
interface d_2 : (Any?) -> Unit
