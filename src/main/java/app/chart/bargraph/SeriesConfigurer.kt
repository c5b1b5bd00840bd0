/*
 * Fills a chart model in two stages: mode 0 builds a fresh scope, re-invokes itself in mode 1 to
 * fill it, and appends the result to the model.
 */
package app.chart.bargraph

import chartdata.BarGraphData
import up.c_2
import up.w_2
import up.x_2
import up.y_2

class SeriesConfigurer(private val data: BarGraphData, private val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(v: Any): Unit {

        when(mode){
            0   -> {
                val model = v as c_2
                val scope = w_2()
                SeriesConfigurer(data, 1).invoke(scope)
                model.a.add(y_2(scope.a))
            }
            else   -> {
                val scope = v as w_2
                // Any non-zero mode lands here. extraPoints follow points in both lists, so x and
                // y line up index by index.
                val xValues = (data.points + data.extraPoints).map { it.x }
                val yValues = (data.points + data.extraPoints).map { it.y }
                scope.a.add(xValues.zip(yValues) { x, y -> x_2(x, y) })
            }
        }
    }
}
