package chartaxis

import chartcomponent.AxisLabel
import chartcomponent.AxisLine
import chartformat.AxisValueFormatter
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's bottom horizontal axis of a cartesian chart. */
typealias ChartAxis = HorizontalAxis<Axis.Position.Horizontal.Bottom>

/**
 * A bottom axis with the given line, labels, formatter, ticks of [tickLength] dp, guidelines,
 * item placer, size and title component; its labels are not rotated and it has no title text.
 */
fun ChartAxis(
    line: AxisLine?,
    label: AxisLabel?,
    valueFormatter: AxisValueFormatter,
    tick: AxisLine?,
    tickLength: Float,
    guideline: AxisLine?,
    itemPlacer: ItemPlacer?,
    size: BaseAxis.Size,
    titleComponent: TextComponent?
): ChartAxis = HorizontalAxis.bottom(
    line = line,
    label = label,
    labelRotationDegrees = 0f,
    valueFormatter = valueFormatter,
    tick = tick,
    tickLengthDp = tickLength,
    guideline = guideline,
    itemPlacer = itemPlacer ?: ItemPlacers.create(null, 15),
    size = size,
    titleComponent = titleComponent,
    title = null
)
