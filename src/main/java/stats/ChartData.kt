package stats

import model.ChartPoint

/** The points of one chart, in the order they are drawn. */
data class ChartData(val points: List<ChartPoint>)
