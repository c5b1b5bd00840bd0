package chartmodel

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/** The producer of a chart's data (vico's model producer). */
class ChartModelProducer(@JvmField val producer: CartesianChartModelProducer)

/** How a chart host shows its chart: whether it scrolls. */
class ChartViewOptions(@JvmField val scrollEnabled: Boolean)
