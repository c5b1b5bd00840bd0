/*
 * Opens the events overview, taps its search button and types "river". The search fragment must
 * then list only River Run out of the two served events, which also shows that the lower-case
 * query matches the capitalised name.
 */
package nu.veldezo.event_core.feature.events_search

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The overview's search button opens the event search, which lists the served events that match the query. */
@RunWith(AppTestRunner::class)
class SearchEventsTest {
    @Test
    fun typedQueryListsTheMatchingEvents() {
        StandIn.put("/api/v1/events", """[{"id":7,"name":"Harbour City Marathon","state":"before","city":"Ottawa"},{"id":9,"name":"River Run","state":"after","city":"Toronto"}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<EventsOverviewFragment>().single().binding.searchButton.performClick()
        // A single idle lets the navigation finish, so single() finds exactly one
        // SearchEventsFragment.
        ShadowLooper.idleMainLooper()
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchEventsFragment>().single()

        search.binding.searchView.setText("river")
        // The search waits for a pause in typing.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        // The loop above moves the looper clock 100 ms per round, about two seconds in all, so the
        // delayed search can run before the rows are read.
        val rows = search.binding.recyclerView
        assertEquals(listOf("River Run"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() })
    }
}
