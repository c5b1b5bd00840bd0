package app.compare3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import axes.ChartAxis
import chartlayers.ChartLayer
import chartlayers.ChartLegend
import chartmodel.ChartModelProducer
import chartmodel.ChartViewOptions
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.core.cartesian.axis.Axis

/**
 * A chart of [producer]'s data drawn with [layer], with a start and a bottom axis and a legend, in
 * compiled form (explicit composer and flags); bit 1 of [defaults] leaves [modifier] at its
 * default. The decorations, marker and persistent markers are not drawn.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChartHost(
    modifier: Modifier?,
    decorations: List<*>,
    producer: ChartModelProducer,
    startAxis: ChartAxis,
    bottomAxis: ChartAxis,
    marker: functions.SuspendAction?,
    persistentMarkers: List<*>,
    layer: ChartLayer,
    legend: ChartLegend,
    options: ChartViewOptions,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        CartesianChartHost(
            chart = rememberCartesianChart(
                layer.layer,
                startAxis = startAxis.axis as Axis<Axis.Position.Vertical.Start>,
                bottomAxis = bottomAxis.axis as Axis<Axis.Position.Horizontal.Bottom>,
                legend = legend.legend,
            ),
            modelProducer = producer.producer,
            modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
            scrollState = rememberVicoScrollState(scrollEnabled = options.scrollEnabled),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
