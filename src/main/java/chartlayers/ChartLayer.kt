package chartlayers

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.common.Legend

/** What a chart draws its data with (vico's layer: lines, columns ...). */
class ChartLayer(@JvmField val layer: CartesianLayer<*>)

/** The legend under a chart (vico's legend). */
class ChartLegend(@JvmField val legend: Legend<CartesianMeasuringContext, CartesianDrawingContext>)
