@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compare

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.ReusableComposition
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.MeasurePassDelegate

/** Ends the composition's activity until it is reused (its content is kept for reuse). */
internal fun ReusableComposition.m() = deactivate()

/** The values of the map's slots, by slot index (a slot's control byte is in [a]). */
internal val MutableScatterMap<*, *>.c: Array<Any?>
    get() = this.values

/** The control bytes of the map's slots, eight to a word (below 0x80: the slot holds an entry). */
internal val MutableScatterMap<*, *>.a: LongArray
    get() = this.metadata

/** The node's children as laid out (virtual children folded in), as a vector. */
internal fun LayoutNode.p(): i3.b_2 = i3.b_2(MutableVector(foldedChildren.toTypedArray<Any?>(), foldedChildren.size))

/** The number of elements of the vector. */
internal val MutableVector<*>.c: Int
    get() = size

/** The root of the lookahead scope that the node is in, null outside one. */
internal val LayoutNode.i: LayoutNode?
    get() = lookaheadRoot

/** Whether the node waits for a new measure. */
internal fun LayoutNode.r(): Boolean = measurePending

/** The delegate that measures and places the node. */
internal val LayoutNode.H: LayoutNodeLayoutDelegate
    get() = layoutDelegate

/** Whether the node waits for a new lookahead measure. */
internal val LayoutNodeLayoutDelegate.e: Boolean
    get() = lookaheadMeasurePending

/** The delegate of the node's main measure and placement pass. */
internal val LayoutNodeLayoutDelegate.p: MeasurePassDelegate
    get() = measurePassDelegate

/** The delegate of the node's lookahead pass, null outside a lookahead scope. */
internal val LayoutNodeLayoutDelegate.q: LookaheadPassDelegate?
    get() = lookaheadPassDelegate

/** Whether the pass's list of child delegates must be rebuilt. */
internal var MeasurePassDelegate.z: Boolean
    get() = childDelegatesDirty
    set(value) {
        childDelegatesDirty = value
    }

/** Whether the lookahead pass's list of child delegates must be rebuilt. */
internal var LookaheadPassDelegate.t: Boolean
    get() = childDelegatesDirty
    set(value) {
        childDelegatesDirty = value
    }

/**
 * Asks for a new lookahead measure of [node]; [mask] bit 0 set means [forceRequest] was not
 * given (false then).
 */
internal fun LayoutNode.Companion.W(node: LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestLookaheadRemeasure(forceRequest = if (mask and 1 != 0) false else forceRequest)

/**
 * Asks for a new measure of [node]; [mask] bit 0 set means [forceRequest] was not given (false
 * then).
 */
internal fun LayoutNode.Companion.Y(node: LayoutNode, forceRequest: Boolean, mask: Int) =
    node.requestRemeasure(forceRequest = if (mask and 1 != 0) false else forceRequest)
