package nu.veldezo.event_core.feature.tracking

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Job 19 (live tracking map): the bottom navigation's live tracking tab opens the tracking map, whose race ticker
 * shows the event's served race (the map itself is Google Maps, the host part here).
 */
@RunWith(AppTestRunner::class)
class TrackingMapTest {
    @Test
    fun liveTrackingTabShowsTheServedRace() {
        StandIn.put("/api/v1/events/61", """{"id":61,"name":"Lake Tri","state":"during","city":"Kingston","features":["live_tracking"]}""")
        StandIn.put("/api/v1/events/61/timeline", """{"id":61}""")
        StandIn.put("/api/v1/events/61/races", """[{"id":611,"name":"Sprint Tri","date":"2026-07-04T08:00:00Z","distance":25750.0,"state":"during","event_id":61}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "61")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (host.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        main.binding.bottomNav.selectedItemId = R.id.tracking
        val map = { host.childFragmentManager.fragments.filterIsInstance<TrackingMapFragment>().firstOrNull()?.view }
        repeat(50) { if (map()?.let { "Sprint Tri" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertTrue(map()?.let(::composeTexts).toString(), "Sprint Tri" in composeTexts(map()!!))
    }
}
