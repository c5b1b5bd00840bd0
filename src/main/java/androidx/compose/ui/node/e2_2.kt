package androidx.compose.ui.node

/**
 * A modifier node that can be found by traversing the node tree; [m] gives the key that nodes of
 * one kind share (it is the node's traverse key).
 */
interface e2_2 : TraversableNode {
    fun m(): Any

    override val traverseKey: Any
        get() = m()
}
