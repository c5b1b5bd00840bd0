/*
 * Checks that text typed into the ranking search narrows the results to the participants that
 * match. StandIn serves an event with one race, one ranking and two participants. One MainActivity
 * opens the event, and a second, started from the rankings shortcut, shows the ranking list. Once
 * both names are listed, the list toggle opens SearchRankingFragment in the same nav host. A
 * partial name is typed, and the test waits until only the matching participant's full name is
 * shown.
 */
package nu.veldezo.event_core.feature.ranking

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The rankings' search button opens the ranking search, whose text narrows the served ranking to the matching participants. */
@RunWith(AppTestRunner::class)
class SearchRankingTest {
    @Test
    fun searchNarrowsTheRanking() {
        StandIn.put("/api/v1/events/51", """{"id":51,"name":"Valley Ride","state":"after","city":"Ottawa"}""")
        StandIn.put("/api/v1/events/51/timeline", """{"id":51}""")
        StandIn.put("/api/v1/events/51/races", """[{"id":511,"name":"Gran Fondo","date":"2026-05-01T08:00:00Z","distance":120000.0,"state":"after","event_id":51}]""")
        StandIn.put("/api/v1/races/511/rankings", """[{"id":5110,"name":"Overall","race_id":511}]""")
        StandIn.put("/api/v1/rankings/5110/participants", """{"data":[{"id":1,"first_name":"Ada","last_name":"Lovelace","start_number":"12","start":"2026-05-01T08:00:00Z","race_id":511,"state":"finished","current_position":1},{"id":2,"first_name":"Alan","last_name":"Turing","start_number":"7","start":"2026-05-01T08:00:00Z","race_id":511,"state":"finished","current_position":2}]}""")
        // One polling step: run due main looper tasks, then give background work 100 ms.
        val idle = { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val event = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "51")).setup().get()
        val eventHost = event.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // The event must have loaded in its own activity before the rankings shortcut activity is
        // started.
        repeat(50) { if (eventHost.childFragmentManager.fragments.none { it is TimelineFragment }) idle() }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcut_extra", "shortcut_open_ranking")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // Returns the list's binding, or null while the fragment is absent, so both the list and
        // the toggle can be reached from it.
        val list = { host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().firstOrNull()?.binding }
        // The wait is for the second participant's name, so the search opens with a ranking that
        // already has both rows.
        repeat(80) { if (list()?.rankingList?.let { shownTexts(it).any { t -> "Turing" in t } } != true) idle() }
        list()!!.listToggle.performClick()
        // A fixed wait of 20 steps, about 2 seconds, because nothing on the ranking list shows
        // when the search screen is ready.
        repeat(20) { idle() }
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchRankingFragment>().single()
        // The typed prefix matches only the second participant's last name, so only that row
        // should remain.
        search.binding.searchBar.setText("Tur")
        // Polls until both are true: the non-matching full name has gone and the matching one is
        // shown.
        repeat(50) { shownTexts(search.binding.recycler).let { if ("Ada Lovelace" in it || "Alan Turing" !in it) idle() } }

        val texts = shownTexts(search.binding.recycler)
        assertTrue(texts.toString(), "Alan Turing" in texts)
        assertFalse(texts.toString(), "Ada Lovelace" in texts)
    }
}
