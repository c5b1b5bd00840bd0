package androidx.compose.ui.node

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/** Walks the modifier-node tree. */
object l_2 {
    /**
     * Visits the descendants of [node] that share its traverse key, depth first, each through
     * [visitor] (a node in, a TraverseDescendantsAction out), which decides whether to go on,
     * skip the visited node's subtree or stop.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(node: TraversableNode, visitor: Function1<*, *>) {
        val block = visitor as (TraversableNode) -> TraverseDescendantsAction
        node.traverseDescendants(block)
    }
}
