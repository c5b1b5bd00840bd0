package androidx.compose.ui.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

/**
 * The scope that places the children of a layout, in compiled form: it hands the placing to the
 * Compose placement scope [scope]. While [a] is set, children are placed in the motion frame of
 * reference (Compose's withMotionFrameOfReferencePlacement).
 */
class f1_2(@JvmField val scope: Placeable.PlacementScope) {

    /** Places in the motion frame of reference while set. */
    @JvmField
    var a: Boolean = false

    private fun placing(block: Placeable.PlacementScope.() -> Unit) {
        if (a) scope.withMotionFrameOfReferencePlacement(block) else scope.block()
    }

    companion object {
        /** Places [placeable] at the packed offset [offset] (x in the high, y in the low 32 bits). */
        @JvmStatic
        fun h(scope: f1_2, placeable: Placeable, offset: Long) {
            scope.placing { placeable.place(IntOffset(offset)) }
        }

        /** Places [placeable] at ([x], [y]), mirrored in right-to-left layouts. */
        @JvmStatic
        fun f(scope: f1_2, placeable: Placeable, x: Int, y: Int) {
            scope.placing { placeable.placeRelative(x, y) }
        }

        /**
         * Places [placeable] at ([x], [y]) in a graphics layer that [layerBlock] sets up. [mask]
         * marks defaulted arguments: bit 2 the z-index (0), bit 3 the layer block (no changes).
         */
        @JvmStatic
        fun n(scope: f1_2, placeable: Placeable, x: Int, y: Int, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
            val block: GraphicsLayerScope.() -> Unit =
                if (mask and 8 != 0 || layerBlock == null) ({}) else ({ layerBlock(this) })
            scope.placing { placeable.placeWithLayer(x, y, layerBlock = block) }
        }
    }
}
