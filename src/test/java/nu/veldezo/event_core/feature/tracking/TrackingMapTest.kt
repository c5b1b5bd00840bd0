package nu.veldezo.event_core.feature.tracking

import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The bottom navigation's live tracking tab opens the tracking map, whose race ticker
 * shows the event's served race, and the map (Google Maps, whose module is the host stand-in here) gets a marker on
 * each of the race's served timing loops, but the hidden one.
 */
@RunWith(AppTestRunner::class)
class TrackingMapTest {
    @Test
    fun liveTrackingTabShowsTheServedRace() {
        val loops = ""","timing_loops":[{"id":1,"name":"Bridge","latitude":44.21,"longitude":-76.49},{"id":2,"latitude":44.3,"longitude":-76.4,"hidden":true}]"""
        val (_, host) = EventTabs.open(61, "during", listOf("live_tracking"), R.id.tracking, loops)
        val map = { host.childFragmentManager.fragments.filterIsInstance<TrackingMapFragment>().firstOrNull()?.view }
        repeat(50) { if (map()?.let { "Sprint Tri" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertTrue(map()?.let(::composeTexts).toString(), "Sprint Tri" in composeTexts(map()!!))
        val markers = { CreatorImpl.maps.last().markers.map { it.position } }
        repeat(50) { if (markers().isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(listOf(LatLng(44.21, -76.49)), markers())
    }
}
