/*
 * On each call, converts paired x and y values into drawing coordinates inside the current bounds
 * and reports them to the callback as an ElevationProfile. An x value with no y at its index is
 * dropped.
 */
package app.chart.bargraph

import android.graphics.RectF
import up.h0_2
import vp.a_2

class PointMapper(private val xValues: ArrayList<Double>, private val yValues: ArrayList<Double>,
                  private val onChartValues: (ElevationProfile) -> Unit):
    a_2 {
    override fun a(drawingContext: sp.g_2): Unit {
        val context = drawingContext.a
        val step = context.l()
        val offset = drawingContext.e
        val isLtr = context.h()
        val dimensions = drawingContext.d
        val bounds: RectF = drawingContext.b
        val ranges = context.e()
        val range: h0_2 = ranges.d(tp.e_2.a)
        // Starts from the left edge when left-to-right and from the right edge otherwise, shifted
        // back by the offset.
        val start = (if (isLtr) bounds.left else bounds.right) - offset
        val origin = dimensions.d() * step + start
        val profilePoints = xValues.mapIndexedNotNull { index, xValue ->
            val xNorm = ((xValue - ranges.b()) / ranges.e()).toFloat() * dimensions.a * step + origin
            // The y value is looked up at the same index as this x value
            yValues.getOrNull(index)
                ?.let { yValue ->
                    val yNorm = bounds.bottom - bounds.height() * ((yValue - range.a) / range.a()).toFloat()
                    ProfileSample(xValue, ElevationPoint(xNorm, yNorm))
                }
        }
        onChartValues(ElevationProfile(profilePoints))
    }
}
