/*
 * Builds a LayerScope node that holds a LambdaDispatcher and has an ActionNode attached, and on
 * update only swaps in the new dispatcher. Two elements are equal only when they hold the very
 * same dispatcher instance.
 */
package app.element

import androidx.compose.ui.node.b1_2
import app.eventpages.ActionHandler
import app.ui.LambdaDispatcher

/**
 * Modifier element that creates a [LayerScope] node bound to [value].
 */
class ValueModifierElement(val value: LambdaDispatcher) : b1_2<LayerScope>() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Reference comparison, so an equal but distinct dispatcher still counts as a change.
            return other is ValueModifierElement && value === other.value
        }
        return true
    }

    override fun g(): LayerScope {
        val handler = LayerScope()
        handler.value = value
        val action = ActionHandler(8, handler)
        val actionNode = ActionNode()
        actionNode.action = action
        handler.U0(actionNode)
        return handler
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Reuses the existing node and its ActionNode and only replaces the dispatcher.
     */
    override fun l(node: LayerScope) {
        node.value = value
    }
}
