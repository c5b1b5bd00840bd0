package nu.veldezo.event_core.feature.route

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Job 18 (route map), as far as it runs here: an event that shows routes (and no live tracking) gets the route tab,
 * which opens the route map with its Google map (the host part; no map is ever ready under Robolectric, so nothing
 * is drawn on it).
 */
@RunWith(AppTestRunner::class)
class RouteMapTest {
    @Test
    fun routeTabOpensTheRouteMap() {
        StandIn.put("/api/v1/events/62", """{"id":62,"name":"Lake Tri","state":"during","city":"Kingston","features":["show_routes"]}""")
        StandIn.put("/api/v1/events/62/timeline", """{"id":62}""")
        StandIn.put("/api/v1/events/62/races", """[{"id":621,"name":"Sprint Tri","date":"2026-07-04T08:00:00Z","distance":25750.0,"state":"during","event_id":62}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "62")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (host.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        main.binding.bottomNav.selectedItemId = R.id.route
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

        assertEquals(R.id.route, main.navController.currentDestination?.id)
        val route = host.childFragmentManager.fragments.filterIsInstance<RouteMapFragment>().single()
        assertTrue(route.binding.map.getFragment<SupportMapFragment?>() != null)
    }
}
