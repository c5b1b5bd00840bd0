package nu.veldezo.event_core.feature.tracking

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * Job 19 (live tracking map): the bottom navigation's live tracking tab opens the tracking map, whose race ticker
 * shows the event's served race (the map itself is Google Maps, the host part here).
 */
@RunWith(AppTestRunner::class)
class TrackingMapTest {
    @Test
    fun liveTrackingTabShowsTheServedRace() {
        val (_, host) = EventTabs.open(61, "during", listOf("live_tracking"), R.id.tracking)
        val map = { host.childFragmentManager.fragments.filterIsInstance<TrackingMapFragment>().firstOrNull()?.view }
        repeat(50) { if (map()?.let { "Sprint Tri" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertTrue(map()?.let(::composeTexts).toString(), "Sprint Tri" in composeTexts(map()!!))
    }
}
