package nu.veldezo.event_core.feature.explore

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.composeTexts
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Job 16 (explore and timetable): the explore tab lists the event's served races; a race opens its timetable. */
@RunWith(AppTestRunner::class)
class ExploreTest {
    @Test
    fun exploreTabListsTheServedRaces() {
        StandIn.put("/api/v1/events/18", """{"id":18,"name":"Lake Tri","state":"before","city":"Kingston"}""")
        StandIn.put("/api/v1/events/18/timeline", """{"id":18}""")
        StandIn.put("/api/v1/events/18/races", """[{"id":181,"name":"Sprint Tri","date":"2026-07-04T08:00:00Z","distance":25750.0,"state":"before","event_id":18}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "18")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (host.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        main.binding.bottomNav.selectedItemId = R.id.explore
        val explore = { host.childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull() }
        repeat(50) { if (explore()?.view?.let { "Sprint Tri" in shownTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(explore()?.view?.let(::shownTexts).toString(), "Sprint Tri" in shownTexts(explore()!!.requireView()))

        explore()!!.binding.raceRecycler.getChildAt(0).performClick()
        val timetable = { host.childFragmentManager.fragments.filterIsInstance<TimetableFragment>().firstOrNull()?.view }
        repeat(50) { if (timetable()?.let { "Sprint Tri" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(R.id.timetableFragment, main.navController.currentDestination?.id)
        assertTrue(timetable()?.let(::composeTexts).toString(), "Sprint Tri" in composeTexts(timetable()!!))
    }
}
