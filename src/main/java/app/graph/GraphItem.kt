package app.graph

/** A point on a line graph's x axis (for example a split), with the [label] shown under it. */
data class GraphItem(val x: Double, val label: String)
