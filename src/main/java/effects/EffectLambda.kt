package effects

import app.compare3.ChartSampleData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import functions.SuspendAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of a launched effect in compiled form (the coroutine scope and the continuation in),
 * picked by [kind] (each kind serves one caller): 20 fills the chart model producer [model] with
 * the two sample series of [ChartSampleData] as lines.
 *
 * [completion] is taken for the caller's form; the continuation comes with each run.
 */
class EffectLambda(
    @JvmField val model: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendAction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { fillSampleSeries() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fillSampleSeries() {
        val primary = ChartSampleData.primaryValues as Collection<Number>
        val secondary = ChartSampleData.secondaryValues as Collection<Number>
        (model as CartesianChartModelProducer).runTransaction {
            lineSeries {
                series(primary)
                series(secondary)
            }
        }
    }
}
