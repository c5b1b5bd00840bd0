package chartshape

import com.patrykandpatrick.vico.core.common.shape.Shape

/** Shapes of chart components. */
object ChartShapes {
    @JvmField
    val RECTANGLE: Shape = Shape.Rectangle
}
