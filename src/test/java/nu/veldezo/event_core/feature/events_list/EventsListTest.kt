/*
 * Starts MainActivity without an event id, navigates to the events list and checks both of its
 * RecyclerViews. The first list shows the filter presets and the second shows the two served
 * events in the order they were served.
 */
package nu.veldezo.event_core.feature.events_list

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The events list shows its filter presets and the events that the backend stand-in serves. */
@RunWith(AppTestRunner::class)
class EventsListTest {
    @Test
    fun listsTheServedEventsUnderThePresets() {
        StandIn.put("/api/v1/events", """[{"id":7,"name":"Harbour City Marathon","state":"before","city":"Ottawa"},{"id":9,"name":"River Run","state":"after","city":"Toronto"}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // With no event_id extra, the test reaches the list through the global action.
        main.navController.navigate(R.id.action_global_eventsList)
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val list = host.childFragmentManager.fragments.filterIsInstance<EventsListFragment>().single()

        // The first preset row is a bare TextView, whose text must equal the "all" preset string.
        assertEquals(main.getString(R.string.events_filter_preset_all), (list.binding.recyclerView.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("Harbour City Marathon", "River Run"), names(list.binding.recyclerView2))
    }

    /**
     * Reads the name TextView of each child that is laid out. Rows that are not laid out would be
     * missing, which does not matter with only two events.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
}
