package app.graph

/** One line of a line graph: its [name] and the ARGB [color] it is drawn in. */
data class GraphSeries(val name: String, val color: Int)
