package chartparts

import androidx.compose.ui.graphics.Shape
import fills.SolidFill

/**
 * How one point (a column) of a chart series is drawn: its [fill], its [thicknessDp], its
 * [shape], the optional [strokeFill] of its outline and its [widthDp].
 */
data class ChartPoint(
    val fill: SolidFill,
    val thicknessDp: Int,
    val shape: Shape,
    val strokeFill: SolidFill?,
    val widthDp: Int,
)
