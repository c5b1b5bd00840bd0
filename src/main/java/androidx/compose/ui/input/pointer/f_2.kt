package androidx.compose.ui.input.pointer

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.drag.DragNode
import kotlin.jvm.internal.Ref

/**
 * The visitor of a drag's start: each attached drag-and-drop node under [root] takes the drag
 * ([accepted] becomes true); a detached node's subtree is skipped.
 */
class f_2(
    @JvmField val event: DragAndDropEvent,
    @JvmField val root: DragNode,
    @JvmField val accepted: Ref.BooleanRef,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val node = value as DragNode
        if (!node.node.isAttached) return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        accepted.element = true
        return TraverseDescendantsAction.ContinueTraversal
    }
}
