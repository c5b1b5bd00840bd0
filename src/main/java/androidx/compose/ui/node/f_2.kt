package androidx.compose.ui.node

/** A layout node factory, as emitted layouts hold it ([g_2.b]): called to create the node. */
interface f_2 : () -> Any
