package app.polyline

import app.style.RouteStyle
import kotlinx.coroutines.sync.Mutex

/**
 * The route lines of a race map and what they were last drawn from: the [passings] and the
 * [style]. A sync holds [mutex] while it compares, redraws and stores them, so that two syncs do
 * not interleave.
 */
class RouteState {
    val mutex = Mutex()

    /** The passings the lines were last drawn from (empty before the first sync). */
    var passings: List<Any?> = emptyList()

    /** The style the lines were last drawn in (null before the first sync). */
    var style: RouteStyle? = null

    /** The route lines on the map, by key (a race's id, say). */
    val polylines: MutableMap<Any, RouteLine> = LinkedHashMap()
}

/** One route line on the map, redrawn from the passings along it in a style. */
fun interface RouteLine {
    suspend fun update(passings: List<Any?>, style: RouteStyle)
}
