/*
 * Checks the ranking list in three steps: the served ranking is shown, an applied favourites
 * filter stays on, and the header button opens the info sheet. StandIn is given JSON for an event
 * with one race, one ranking and two participants. One MainActivity opens the event and a second,
 * started from the rankings shortcut, hosts the RankingListFragment. The lambdas listFragment,
 * list and filterSwitch look fragments up again on each call, because the filter screen and the
 * list replace each other in the same nav host as the test clicks. Waits poll the main looper with
 * 100 ms sleeps and end after a fixed number of tries.
 */
package nu.veldezo.event_core.feature.ranking

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The rankings (the app's rankings shortcut, once an event is open) list the served ranking of the event's race; their filter keeps an applied filter; their info button opens the info sheet. */
@RunWith(AppTestRunner::class)
class RankingListTest {
    @Test
    fun rankingsListTheServedRanking() {
        StandIn.put("/api/v1/events/17", """{"id":17,"name":"Valley Ride","state":"after","city":"Ottawa"}""")
        StandIn.put("/api/v1/events/17/timeline", """{"id":17}""")
        StandIn.put("/api/v1/events/17/races", """[{"id":171,"name":"Gran Fondo","date":"2026-05-01T08:00:00Z","distance":120000.0,"state":"after","event_id":17}]""")
        StandIn.put("/api/v1/races/171/rankings", """[{"id":1710,"name":"Overall","race_id":171}]""")
        StandIn.put("/api/v1/rankings/1710/participants", """{"data":[{"id":1,"first_name":"Ada","last_name":"Lovelace","start_number":"12","start":"2026-05-01T08:00:00Z","race_id":171,"state":"finished","current_position":1},{"id":2,"first_name":"Alan","last_name":"Turing","start_number":"7","start":"2026-05-01T08:00:00Z","race_id":171,"state":"finished","current_position":2}]}""")

        // The event is opened in its own activity first, and the timeline showing up marks it as
        // loaded before the rankings shortcut is used.
        val event = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "17")).setup().get()
        val eventHost = event.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (eventHost.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcut_extra", "shortcut_open_ranking")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // single() throws unless exactly one ranking list is present, so this lambda is only
        // called once the list is known to be shown.
        val listFragment = { host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single() }
        // firstOrNull and the safe binding access return null while the fragment is not yet added,
        // so the poll below can keep running.
        val list = { host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().firstOrNull()?.binding?.rankingList }
        // Up to 80 tries, about 8 seconds. The wait is for the second participant, the last row,
        // so both rows are bound before the texts are read.
        repeat(80) { if (list()?.let { shownTexts(it).any { t -> "Turing" in t } } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        val texts = shownTexts(list()!!)
        assertTrue(texts.toString(), texts.any { "Lovelace" in it } && texts.any { "Turing" in it })

        // The filter button opens the ranking filter; a favourites filter that is applied is kept for the ranking.
        val filterSwitch = { host.childFragmentManager.fragments.filterIsInstance<RankingFilterFragment>().firstOrNull()?.let { allViews(it.binding.rvFilters) }?.filterIsInstance<SwitchMaterial>()?.singleOrNull() }
        listFragment().binding.filters.performClick()
        // One looper pass adds the filter fragment and binds its rows, so the switch can be found.
        ShadowLooper.idleMainLooper()
        filterSwitch()!!.performClick()
        host.childFragmentManager.fragments.filterIsInstance<RankingFilterFragment>().single().binding.btnApply.performClick()
        // Each try moves the main clock on 100 ms as well as running due tasks, until applying the
        // filter has brought the ranking list back.
        repeat(30) { if (host.childFragmentManager.fragments.none { it is RankingListFragment }) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        listFragment().binding.filters.performClick()
        // Opening the filter again shows the kept state; a checked switch here proves the applied
        // filter stayed on the ranking.
        repeat(30) { if (filterSwitch()?.isChecked != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(filterSwitch()!!.isChecked)
        // Leaves the filter screen without applying, so the list is shown again for the info step.
        host.navController.navigateUp()
        ShadowLooper.idleMainLooper()

        // The header's info button opens the ranking info sheet.
        listFragment().binding.back.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if the info sheet did not open, or opened more than once.
        val info = host.childFragmentManager.fragments.filterIsInstance<RankingInfoBottomSheetFragment>().single()
        assertTrue(shownTexts(info.requireView()).contains("How the ranking works"))
    }

    /**
     * Flattens the view tree depth-first, each view before its children, so that views nested in
     * RecyclerView rows can be filtered by type.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
