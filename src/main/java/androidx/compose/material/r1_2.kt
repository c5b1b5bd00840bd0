@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State

/**
 * What places a child at the offset of an anchored-draggable state: the state [o] and the axis
 * [q] along which the child moves (the other axis stays at 0). While looking ahead the child is
 * placed at the anchor of the state's settled value, otherwise at the state's current offset.
 */
class r1_2(@JvmField val o: Position, @JvmField val q: Orientation) {

    /** The position of an anchored-draggable [state]. */
    @OptIn(ExperimentalMaterialApi::class)
    class Position(private val state: AnchoredDraggableState<*>) {
        /** The state's anchors. */
        fun f(): Anchors = Anchors(state.anchors)

        /** The state's settled value, read afresh on each access. */
        val e: State<Any?> = object : State<Any?> {
            override val value: Any? get() = state.currentValue
        }

        /** The current offset; fails before the offset has been set. */
        fun j(): Float = state.requireOffset()
    }

    /** The anchors of a state. */
    @OptIn(ExperimentalMaterialApi::class)
    class Anchors(private val anchors: DraggableAnchors<*>) {
        /** The position of the anchor for [value]. */
        @Suppress("UNCHECKED_CAST")
        fun c(value: Any?): Float = (anchors as DraggableAnchors<Any?>).positionOf(value)
    }
}
