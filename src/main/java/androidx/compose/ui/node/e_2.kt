package androidx.compose.ui.node

/** A node updater ([g_2.d], [g_2.f], [g_2.g], [g_2.j]): sets a value of type [V] on the node. */
interface e_2<V> : (Any?, V) -> Unit
