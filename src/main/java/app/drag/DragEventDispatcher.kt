/*
 * Receives Android drag events for a view and passes them on to a tree of DragNode objects rooted
 * at rootNode. A drag start first goes to a visitor over the root and possibly its descendants.
 * That visitor records in a shared flag whether the drag is wanted, and the nodes in activeNodes
 * are then told the drag started. Enter, location, exit and drop events go straight to the root
 * node. A drag end runs a second visitor before activeNodes is emptied.
 */
package app.drag

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.input.pointer.f_2
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.l_2
import app.collection.SmallSet
import app.collection.SmallSetIterator
import app.events.DragEventData
import app.actions.DispatchLambda
import kotlin.jvm.internal.Ref

class DragEventDispatcher : View.OnDragListener, DragTarget {
    val rootNode = DragNode().apply {
        packedSize = 0L
    }

    val activeNodes = SmallSet(0)
    val dragHelper = DragHelper(this)

    override fun onDrag(view: View?, event: DragEvent?): Boolean {
        // event!! throws if the framework passes null; every branch below reads the wrapped
        // DragEventData rather than the raw event.
        val dragEvent = DragEventData(26, event!!)

        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val consumed = Ref.BooleanRef()

                val visitor = f_2(dragEvent, rootNode, consumed)
                // The visitor runs on the root first, and only when it returns ContinueTraversal
                // is it handed to l_2.B together with the root.
                if (visitor.invoke(rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                    l_2.B(rootNode, visitor)
                }

                val accepted = consumed.element

                val iterator = SmallSetIterator(activeNodes)
                while (iterator.hasNext()) {
                    (iterator.next() as DragNode).dragStarted(dragEvent)
                }

                // Returning true from ACTION_DRAG_STARTED tells Android to keep sending this view
                // events for the current drag; the value is whatever the visitor left in consumed.
                accepted
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dragEntered(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.dragLocation(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dragExited(dragEvent)
                false
            }

            DragEvent.ACTION_DROP -> {
                // The root's answer becomes the drop result Android reports for this drag.
                rootNode.onDrop(dragEvent)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = DispatchLambda(18, dragEvent)
                if (visitor.invoke(rootNode) == TraverseDescendantsAction.ContinueTraversal) {
                    l_2.B(rootNode, visitor)
                }

                // Cleared after the end visitor has run, so the next drag begins with no active
                // nodes.
                activeNodes.clear()

                false
            }

            else -> false
        }
    }
}
