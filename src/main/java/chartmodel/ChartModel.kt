package chartmodel

/**
 * The data of a chart: one or more series of points. id tells models apart, so a chart can
 * animate from the previous model to a new one.
 */
data class ChartModel(
    val id: Int?,
    val series: List<List<Point>> = emptyList(),
) {
    data class Point(val x: Double, val y: Double)

    val minX: Double? get() = series.flatten().minOfOrNull { it.x }
    val maxX: Double? get() = series.flatten().maxOfOrNull { it.x }
    val minY: Double? get() = series.flatten().minOfOrNull { it.y }
    val maxY: Double? get() = series.flatten().maxOfOrNull { it.y }
}
