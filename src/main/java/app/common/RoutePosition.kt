package app.common

/**
 * A position on a route: [index] is the route point last passed and [fraction] how far along
 * the segment to the next point (0 at the point, 1 at the next one).
 */
data class RoutePosition(val fraction: Float, val index: Int)
