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

    /** The last node pushed on [stack] (taken off it), or null when there is none. */
    @JvmStatic
    fun e(stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** The value of modifier local [local] as [node] sees it from its ancestors (ModifierLocal's current). */
    @JvmStatic
    fun h(node: androidx.compose.ui.modifier.ModifierLocalModifierNode, local: androidx.compose.ui.modifier.ModifierLocal<*>): Any? =
        with(node) { local.current }
}
