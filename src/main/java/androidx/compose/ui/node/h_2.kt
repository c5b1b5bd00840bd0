@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

/** Compose UI's layout node interface (ComposeUiNode); [L2] is its companion, which holds the node factory and updaters. */
object h_2 {
    @JvmField
    val L2: Any = ComposeUiNode.Companion
}
