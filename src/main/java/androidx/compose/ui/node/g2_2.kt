package androidx.compose.ui.node

/** A text input request that a host keeps while it is active. */
interface g2_2
