/*
 * Checks that the race button on the ranking list lists the event's races, and that picking one
 * loads that race's ranking. StandIn is given JSON for an event, its two races, one race's
 * rankings and that ranking's participants. One MainActivity opens the event and a second one,
 * started from the rankings shortcut, shows the ranking list in its nav host. The test clicks the
 * race button, waits for the race sheet, picks the second race through rowOf, and waits for its
 * participant to appear in the ranking list. Each wait polls up to 50 times, idling the main
 * looper and sleeping 100 ms between tries, so it gives up after about 5 seconds and leaves the
 * failure to the assertion that follows.
 */
package nu.veldezo.event_core.feature.race_list

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** From the rankings (the app's rankings shortcut, once an event is open), the race button lists the event's served races, and a picked race's rankings are listed. */
@RunWith(AppTestRunner::class)
class RaceListTest {
    @Test
    fun rankingsRaceButtonListsTheServedRaces() {
        StandIn.put("/api/v1/events/15", """{"id":15,"name":"River Days","state":"before","city":"Ottawa"}""")
        StandIn.put("/api/v1/events/15/timeline", """{"id":15}""")
        StandIn.put("/api/v1/events/15/races", """[{"id":151,"name":"Canal 10K","date":"2026-06-01T09:00:00Z","distance":10000.0,"state":"before","event_id":15},{"id":152,"name":"Bridge Half","date":"2026-06-01T10:00:00Z","distance":21097.0,"state":"before","event_id":15}]""")
        // Rankings are served only for the second race, so the participant name awaited at the end
        // can only come from that race's ranking.
        StandIn.put("/api/v1/races/152/rankings", """[{"id":1520,"name":"Overall","race_id":152}]""")
        StandIn.put("/api/v1/rankings/1520/participants", """{"data":[{"id":5,"first_name":"Grace","last_name":"Hopper","start_number":"3","start":"2026-06-01T10:00:00Z","race_id":152,"state":"finished","current_position":1}]}""")

        // This first activity opens the event, and its TimelineFragment showing up is the sign it
        // has loaded before the shortcut activity is started.
        val event = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "15")).setup().get()
        val eventHost = event.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (eventHost.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcut_extra", "shortcut_open_ranking")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // The shortcut activity has its own nav host, and the ranking list fragment is added to it
        // only after the looper has run.
        repeat(50) { if (host.childFragmentManager.fragments.none { it is RankingListFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // The list opens on the day of the rankings' race, so the race (named on the race button) is waited for.
        val raceButton = host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single().requireView().findViewById<android.widget.TextView>(R.id.url)!!
        // The button's text is empty until the race is known, and a click before then would not
        // test the listed races.
        repeat(50) { if (raceButton.text.isNullOrEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        raceButton.performClick()
        // A lambda, so each poll looks the sheet up again; it is added only after the click, and
        // firstOrNull gives null until then.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<RaceListBottomSheetFragment>().firstOrNull() }
        // The "!= true" check treats a missing sheet, a sheet with no view yet and a sheet without
        // the first race's name all as not ready.
        repeat(50) { if (sheet()?.view?.let { "Canal 10K" in shownTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertEquals(R.id.raceListBottomSheetFragment, main.navController.currentDestination?.id)
        val texts = shownTexts(sheet()!!.requireView())
        assertTrue(texts.toString(), "Canal 10K" in texts && "Bridge Half" in texts)

        // A picked race becomes the rankings' race: its rankings are loaded and listed.
        rowOf(sheet()!!.requireView(), "Bridge Half")!!.performClick()
        // single() throws if the host holds no ranking list fragment or more than one, so the
        // lookup also checks that the sheet left exactly one list behind.
        val ranking = { host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single().requireView() }
        repeat(50) { if (shownTexts(ranking()).none { "Hopper" in it }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // After a race is picked, the sheet must be closed and the nav controller back on the
        // ranking list.
        assertEquals(R.id.ranking_list, main.navController.currentDestination?.id)
        assertTrue(shownTexts(ranking()).toString(), shownTexts(ranking()).any { "Hopper" in it })
    }

    /** The list row (a direct child of a RecyclerView) that shows [text]. */
    private fun rowOf(view: android.view.View, text: String): android.view.View? {
        // Within a RecyclerView only its direct children are checked, so the whole row is returned
        // and its click listener receives performClick.
        if (view is androidx.recyclerview.widget.RecyclerView) {
            return (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { text in shownTexts(it) }
        }
        // Other ViewGroups are searched depth-first, child by child, until a row is found; a plain
        // View that is not a RecyclerView gives null.
        return (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), text) } }
    }
}
