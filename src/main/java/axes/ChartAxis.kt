package axes

import com.patrykandpatrick.vico.core.cartesian.axis.Axis

/** An axis of a chart (vico's axis). */
class ChartAxis(@JvmField val axis: Axis<*>)
