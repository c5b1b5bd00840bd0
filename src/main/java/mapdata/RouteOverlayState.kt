package mapdata

/**
 * The controls over the route map: whether every point of interest shows ([showAllMarkers]),
 * whether the weather card shows ([showWeather]), and the race replay ([canReplay] once the race
 * is over, [isReplaying] while it runs).
 */
data class RouteOverlayState(
    val showAllMarkers: Boolean,
    val showWeather: Boolean,
    val canReplay: Boolean,
    val isReplaying: Boolean,
)
