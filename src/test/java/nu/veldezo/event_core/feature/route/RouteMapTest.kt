package nu.veldezo.event_core.feature.route

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The route map, as far as it runs here: an event that shows routes (and no live tracking) gets the route tab,
 * which opens the route map with its Google map (whose module is the host stand-in here), showing a marker on each
 * of the race's shown timing loops; its race detail sheet loads, and its race picker opens the race list with the
 * event's served race.
 */
@RunWith(AppTestRunner::class)
class RouteMapTest {
    @Test
    fun routeTabOpensTheRouteMap() {
        val loops = ""","timing_loops":[{"id":1,"name":"Bridge","latitude":44.21,"longitude":-76.49},{"id":2,"latitude":44.3,"longitude":-76.4,"hidden":true}]"""
        val (main, host) = EventTabs.open(62, "during", listOf("show_routes"), R.id.route, loops)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

        assertEquals(R.id.route, main.navController.currentDestination?.id)
        val route = host.childFragmentManager.fragments.filterIsInstance<RouteMapFragment>().single()
        assertTrue(route.binding.map.getFragment<SupportMapFragment?>() != null)
        // The map shows a marker on each of the served race's shown timing loops.
        val markers = { CreatorImpl.maps.last().markers.map { it.title to it.position } }
        repeat(50) { if (markers().isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(listOf("Bridge" to LatLng(44.21, -76.49)), markers())

        // The race detail item opens the race's detail sheet, which ends its loading (the race has no stored points of
        // interest to list).
        route.binding.layerNavigation.selectedItemId = R.id.race_detail
        val detail = { host.childFragmentManager.fragments.filterIsInstance<JalnoRexBottomSheetFragment>().firstOrNull() }
        repeat(50) { if (detail()?.binding?.progressBar?.isShown != false) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(R.id.race_detail, main.navController.currentDestination?.id)
        assertFalse(detail()!!.binding.progressBar.isShown)
        main.navController.popBackStack()

        // The map's race picker opens the race list with the event's served race.
        route.binding.layerNavigation.selectedItemId = R.id.race_select
        val races = { host.childFragmentManager.fragments.filterIsInstance<RaceListBottomSheetFragment>().firstOrNull()?.view?.let(::shownTexts).orEmpty() }
        repeat(50) { if ("Sprint Tri" !in races()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(R.id.raceListBottomSheetFragment, main.navController.currentDestination?.id)
        assertTrue(races().toString(), "Sprint Tri" in races())
    }
}
