/*
 * Supplies objects or runs actions for the route map fragment on demand, chosen by kind: an arrow
 * overlay, a location provider, race setup, navigation to route selection, or a map tracker. Any
 * kind outside 0 to 3 builds a MapTracker.
 */
package app.route.map

import functions.Supplier2
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import maputil.LocationProvider
import nu.veldezo.event_core.feature.route.RouteMapFragment
import app.tracking.DirectionArrowOverlay
import routedata.MapTracker
import util.NavigationHelper

class RouteMapProvider(
    val fragment: RouteMapFragment,
    val kind: Int,
) : Supplier2 {
    override fun get(): Any {
        val b = this.fragment
        return when (this.kind) {
            0 -> {
                DirectionArrowOverlay(b.requireContext())
            }
            1 -> {
                LocationProvider(b.requireContext())
            }
            2 -> {
                val value = b.routeViewModel.race.value
                if (value != null) {
                    b.setupRace(value.path)
                }
                Unit
            }
            3 -> {
                val actionSheet = b.actionSheet
                // The date passed on is the start of today in the system zone, formatted with a
                // literal Z suffix.
                val zonedDateTimeNow = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                val date = NavigationHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", zonedDateTimeNow)
                NavigationHelper.navigate(actionSheet, RouteSelectAction(date))
                Unit
            }
            else -> {
                MapTracker(b.requireContext())
            }
        }
    }
}
