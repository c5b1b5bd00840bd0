/*
 * Opens event 18 on the explore tab with a route made of one LineString feature, taps the first
 * race, and checks the timetable and its map. CreatorImpl.maps holds the maps that were created,
 * and the test reads each map's lines and markers to check what the timetable drew.
 */
package nu.veldezo.event_core.feature.explore

import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.composeTexts
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The explore tab lists the event's served races; a race opens its timetable, whose
 * map gets the race's served course as a line, with a marker named after the race at its start.
 */
@RunWith(AppTestRunner::class)
class ExploreTest {
    @Test
    fun exploreTabListsTheServedRaces() {
        // GeoJSON writes each position as longitude then latitude, so [-76.5,44.2] becomes
        // LatLng(44.2, -76.5) on the map.
        val course = """[[-76.5,44.2],[-76.49,44.21],[-76.48,44.22]]"""
        // The text starts with a comma and a member name, so it reads as extra members of the
        // event's JSON object.
        val route = ""","route":{"type":"FeatureCollection","features":[{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":$course}}]}"""
        val (main, host) = EventTabs.open(18, "before", emptyList(), R.id.explore, route)
        val explore = { host.childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull() }
        repeat(50) { if (explore()?.view?.let { "Sprint Tri" in shownTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(explore()?.view?.let(::shownTexts).toString(), "Sprint Tri" in shownTexts(explore()!!.requireView()))

        explore()!!.binding.raceRecycler.getChildAt(0).performClick()
        val timetable = { host.childFragmentManager.fragments.filterIsInstance<TimetableFragment>().firstOrNull()?.view }
        repeat(50) { if (timetable()?.let { "Sprint Tri" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(R.id.timetableFragment, main.navController.currentDestination?.id)
        assertTrue(timetable()?.let(::composeTexts).toString(), "Sprint Tri" in composeTexts(timetable()!!))
        // last() takes the most recently created map, which is the timetable's even if earlier
        // screens made maps as well.
        val map = CreatorImpl.maps.last()
        repeat(50) { if (map.lines.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(listOf(listOf(LatLng(44.2, -76.5), LatLng(44.21, -76.49), LatLng(44.22, -76.48))), map.lines.map { it.points })
        // The single marker sits at the course's first position and carries the race name.
        assertEquals(listOf("Sprint Tri" to LatLng(44.2, -76.5)), map.markers.map { it.title to it.position })
    }
}
