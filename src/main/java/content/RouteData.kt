package content

/** What the route screen lists: its [items] (races, points of interest ...) in order. */
data class RouteData(val items: List<Any?> = emptyList())
