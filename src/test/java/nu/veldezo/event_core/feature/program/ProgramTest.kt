/*
 * Opens event 11 with one program shortcut on its timeline, then checks that clicking the shortcut
 * navigates to the program sheet and that the sheet renders the served timetable row. The shortcut
 * header and the sheet's list are plain RecyclerViews, so the test clicks the header's first child
 * and reads the TextViews inside the list's first item after idling.
 */
package nu.veldezo.event_core.feature.program

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The timeline's program shortcut opens the program sheet with the event's served timetable. */
@RunWith(AppTestRunner::class)
class ProgramTest {
    @Test
    fun programShortcutShowsTheTimetable() {
        StandIn.put("/api/v1/events/11", """{"id":11,"name":"Harbour Trail","state":"before","city":"Ottawa"}""")
        // One shortcut of type program, so the header is expected to hold exactly one child.
        StandIn.put("/api/v1/events/11/timeline", """{"id":11,"shortcuts":[{"id":1,"type":"program","title":"Program"}]}""")
        // The row's title and location are both expected among the texts of the sheet's first
        // item.
        StandIn.put("/api/v1/events/11/timetable", """[{"id":1,"title":"Bib pick-up","location":"City Hall"}]""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "11")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val shortcuts = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerViewHeader }
        // Polls until the header has laid out that one child.
        repeat(50) { if (shortcuts()?.childCount != 1) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        shortcuts()!!.getChildAt(0).performClick()
        // A fixed 30 idle turns, about 3 seconds of sleep, for the navigation and the timetable
        // response.
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

        assertEquals(R.id.programBottomSheetFragment, main.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ProgramBottomSheetFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Reads each direct child of the first list item as a TextView; a child of any other type
        // would fail the cast.
        val texts = (0 until (list.getChildAt(0) as android.view.ViewGroup).childCount).map { ((list.getChildAt(0) as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.toString(), "Bib pick-up" in texts && "City Hall" in texts)
    }

}
