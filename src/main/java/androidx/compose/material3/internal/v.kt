@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State

/**
 * What places a child at the offset of an anchored-draggable state (material3): the state [o]
 * and the axis [q] along which the child moves (the other axis stays at 0). While looking ahead
 * the child is placed at the anchor of the state's settled value, otherwise at its current offset.
 */
class v(@JvmField val o: Position, @JvmField val q: Orientation) {

    /** The position of an anchored-draggable state. */
    class Position internal constructor(private val state: AnchoredDraggableState<*>) {
        /** The state's anchors. */
        fun g(): Anchors = Anchors(state.anchors)

        /** The state's settled value, read afresh on each access. */
        val e: State<Any?> = object : State<Any?> {
            override val value: Any? get() = state.currentValue
        }

        /** The current offset; fails before the offset has been set. */
        fun j(): Float = state.requireOffset()
    }

    /** The anchors of a state. */
    class Anchors internal constructor(private val anchors: DraggableAnchors<*>) {
        /** The position of the anchor for [value]. */
        @Suppress("UNCHECKED_CAST")
        fun d(value: Any?): Float = (anchors as DraggableAnchors<Any?>).positionOf(value)
    }
}
