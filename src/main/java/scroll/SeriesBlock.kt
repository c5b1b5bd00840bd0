package scroll

import axis.AxisFormatter
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import stats.ChartData

/**
 * A chart transaction that sets one line through the points ([xs] and [ys], same index same
 * point) of [data]. The axis formatter and the data go into the model's extras, where the axis
 * and markers read them ([kind] 2 is the line chart).
 */
class SeriesBlock(
    private val xs: List<Double>,
    private val ys: List<Double>,
    private val formatter: AxisFormatter,
    private val data: ChartData,
    private val kind: Int,
) : (CartesianChartModelProducer.Transaction) -> Unit {
    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        require(kind == 2) { "No series chart of kind $kind" }
        transaction.lineSeries { series(xs, ys) }
        transaction.extras { store ->
            store[FormatterKey] = formatter
            store[DataKey] = data
        }
    }

    companion object {
        /** The extras key of the axis formatter. */
        val FormatterKey = ExtraStore.Key<AxisFormatter>()

        /** The extras key of the chart data the series came from. */
        val DataKey = ExtraStore.Key<ChartData>()
    }
}
