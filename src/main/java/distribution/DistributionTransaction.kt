package distribution

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries

/**
 * A chart transaction that sets a distribution: one column per x value in [xs], as high as the
 * y value at the same index in [ys]. Both lists hold numbers. [kind] 0 is the column chart.
 */
class DistributionTransaction(
    private val xs: List<*>,
    private val ys: List<*>,
    private val kind: Int,
) : (CartesianChartModelProducer.Transaction) -> Unit {
    override fun invoke(transaction: CartesianChartModelProducer.Transaction) {
        val x = xs.map { it as Number }
        val y = ys.map { it as Number }
        require(kind == 0) { "No distribution chart of kind $kind" }
        transaction.columnSeries { series(x, y) }
    }
}
