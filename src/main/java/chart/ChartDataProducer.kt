package chart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/** Produces a chart's model; new series are handed to it in transactions. */
typealias ChartDataProducer = CartesianChartModelProducer

/** One model of a chart, as it is drawn at a time. */
typealias ChartSnapshot = CartesianChartModel

