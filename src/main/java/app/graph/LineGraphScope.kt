package app.graph

/**
 * Collects the points of a line graph's series while the graph's items are walked: each item adds
 * at most one point to each series, in item order.
 */
class LineGraphScope {

    private val points = LinkedHashMap<GraphSeries, MutableList<Double>>()

    /** Adds [value] as the next point of [series]. */
    fun addPoint(series: GraphSeries, value: Double) {
        points.getOrPut(series) { ArrayList() }.add(value)
    }

    /** The points added to [series] so far, in order. */
    fun pointsOf(series: GraphSeries): List<Double> = points[series].orEmpty()

    /** The series that have points, in the order of their first point. */
    val series: Set<GraphSeries> get() = points.keys
}
