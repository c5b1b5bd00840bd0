package androidx.compose.ui.layout

import androidx.collection.MutableScatterMap
import androidx.compose.ui.node.LayoutNode

/**
 * A subcompose layout's state: [a] gives the slots of its [root] node (see [Slots]).
 */
internal class r1_2(root: LayoutNode) {
    private val slots = Slots(root)

    /** The slots of the layout. */
    fun a(): Slots = slots

    /**
     * The subcomposed slots under the layout node [a]: the state of each slot's node ([f]) and how
     * many of the root's children the slots account for ([n]).
     */
    class Slots(@JvmField val a: LayoutNode) {
        @JvmField
        var n: Int = 0

        @JvmField
        val f: MutableScatterMap<LayoutNode, h0_2> = MutableScatterMap()
    }
}
