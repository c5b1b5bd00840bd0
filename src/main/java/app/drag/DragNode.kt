/*
 * A node in a drag-target chain that forwards drag callbacks along its parentNode and childNode
 * links. Location updates do most of the work. They find which child now holds the pointer, send
 * enter, location and exit calls to the nodes the pointer moved between, and store the result in
 * childNode. An exit clears the child link so the next location update starts a fresh search, and
 * detaching drops both links.
 */
package app.drag

import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.ui.node.e2_2
import androidx.compose.ui.node.i0_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.node.y_2
import app.events.DragEventData
import app.modifier.BaseNode
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Ref

class DragNode : BaseNode(), e2_2, y_2 {
    var parentNode: DragNode? = null
    var childNode: DragNode? = null
    var packedSize: Long = 0
    /**
     * Every instance returns the same shared DragNodeKey.key.
     */
    override fun m(): Any = DragNodeKey.key

    override fun onDetach() {
        parentNode = null
        childNode = null
    }

    fun onDrop(dragEvent: DragEventData): Boolean {
        if (childNode == null) {
            // With no child, the drop is handed to the parent; a node with neither link reports
            // false.
            return parentNode?.onDrop(dragEvent) ?: false
        }

        return childNode!!.onDrop(dragEvent)
    }

    fun dragEntered(dragEvent: DragEventData) {
        if (parentNode == null) {
            // A node without a parent passes the enter down to its child; any other node passes it
            // up to its parent.
            childNode?.dragEntered(dragEvent)
        } else {
            parentNode?.dragEntered(dragEvent)
        }
    }

    fun dragLocation(dragEvent: DragEventData) {
        val childBefore = childNode
        var newChild: DragNode? = null

        // If childBefore exists and still contains the location, reuse it instead of searching again
        if (childBefore != null &&
            h_2.j(childBefore, c_2.v(dragEvent))
        ) {
            newChild = childBefore
        } else if (node.isAttached) {
            // Filled in by the i0_2 visitor during the call to l_2.B; it stays null if nothing is
            // written, which leaves newChild null.
            val currentChild = Ref.ObjectRef<e2_2?>()

            l_2.B(this, i0_2(currentChild, this, dragEvent, 6))

            newChild = currentChild.element as DragNode?

        }

        when {
            // Example: childBefore is null and the pointer is now over child B, so B gets enter
            // then location, and the parent gets an exit.
            newChild != null && childBefore == null -> {
                newChild.dragEntered(dragEvent)
                newChild.dragLocation(dragEvent)
                // In case we entered a deeper child node, also tell the parent that we're leaving
                parentNode?.dragExited(dragEvent)
            }

            newChild == null && childBefore != null -> {
                parentNode?.dragEntered(dragEvent)
                parentNode?.dragLocation(dragEvent)
                childBefore.dragExited(dragEvent)
            }

            // Example: childBefore is A and newChild is B, so B gets enter and location, then A
            // gets exit, and childNode becomes B below.
            newChild != childBefore -> {
                newChild?.dragEntered(dragEvent)
                newChild?.dragLocation(dragEvent)
                childBefore?.dragExited(dragEvent)
            }

            else -> {
                // Same child as before: that child gets the location; with no child at all, the
                // parent gets it instead.
                newChild?.dragLocation(dragEvent) ?: run {
                    parentNode?.dragLocation(dragEvent)
                }
            }
        }

        childNode = newChild
    }

    fun dragExited(dragEvent: DragEventData) {
        parentNode?.dragExited(dragEvent)
        childNode?.dragExited(dragEvent)
        // Cleared so that a later dragLocation treats any child it finds as newly entered.
        childNode = null
    }

    fun dragStarted(dragEvent: DragEventData) {
        if (parentNode == null) {
            childNode?.dragStarted(dragEvent)
        } else {
            parentNode?.dragStarted(dragEvent)
        }
    }

    override fun o(size: Long) {
        // Keeps the packed size the caller supplies.
        packedSize = size
    }
}
