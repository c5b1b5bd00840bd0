/*
 * Holds one race's snapshot: identity, start, distance, state, optional route and timelines, and a
 * GPS-timelines flag.
 */
package update

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.RaceState
import route.RouteInfo

data class RaceUpdate(
    val id: Long,
    val name: String,
    val start: ZonedDateTime,
    val distance: Double,
    val state: RaceState,
    val route: RouteInfo?,
    val timelines: List<*>?,
    val has_gps_timelines: Boolean,
)
