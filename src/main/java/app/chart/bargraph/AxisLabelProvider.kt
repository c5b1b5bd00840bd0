/*
 * Answers every list request with seven evenly spaced values taken from the context's e() range,
 * ignoring the range arguments passed in, and computes a single value and a clamped offset from
 * simple arithmetic.
 */
package app.chart.bargraph

import sp.h_2
import tp.q_2
import up.l_2
import wp.v

class AxisLabelProvider : q_2 {

    companion object {
        // The range's minimum, followed by six values spaced a seventh of the range apart
        @JvmStatic
        fun spacedValues(range: l_2): List<Double> = buildList {
            add(range.b())
            // With b() = 0 and a() = 70 the step is 10, giving 0, 10, …, 60; the a() end itself is
            // never included.
            val step = (range.a() - range.b()) / 7
            (1..6).forEach { add(it * step + range.b()) }
        }
    }

    override fun a(context: h_2): Double = context.e().b() + context.e().e() * 0

    override fun b(context: h_2, layerDimensions: v, range: dw.d_2): List<Double> = spacedValues(context.e())
    override fun e(f: Float, context: h_2, layerDimensions: v) = 0.0f
    override fun f(context: h_2, layerDimensions: v, range: dw.d_2): List<Double> = spacedValues(context.e())

    override fun h(drawingContext: sp.g_2, visibleRange: dw.d_2, fullRange: dw.d_2, f: Float): List<Double> =
        spacedValues(drawingContext.a.e())

    /**
     * The offset is clamped at zero: f = 10 with d = 12 gives 0, and f = 15 gives 3.
     */
    override fun c(f: Float, context: h_2, layerDimensions: v) =
        (f - layerDimensions.d).coerceAtLeast(0.0f)
}
