package model

/** One point of a chart: x and y in the chart's units. */
data class ChartPoint(val x: Double, val y: Double)
