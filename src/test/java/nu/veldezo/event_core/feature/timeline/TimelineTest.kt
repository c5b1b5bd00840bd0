/*
 * Serves event 10 and a timeline with one general update, launches MainActivity with that event
 * id, and polls until the timeline fragment's recyclerT holds exactly one row. It then checks the
 * adapter's data, cast to ListUpdate.General to read the title, and that the single row was laid
 * out with a height.
 */
package nu.veldezo.event_core.feature.timeline

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** An opened event shows its timeline with the updates that the backend stand-in serves. */
@RunWith(AppTestRunner::class)
class TimelineTest {
    @Test
    fun openedEventShowsItsServedUpdates() {
        StandIn.put("/api/v1/events/10", """{"id":10,"name":"Bay Relay","state":"before","city":"Halifax"}""")
        StandIn.put("/api/v1/events/10/timeline", """{"id":10,"updates":[{"type":"general","id":1,"title":"Start moved to 9:00"}]}""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "10")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) {
            // The safe calls make the check count as not done while the fragment or its binding is
            // missing, so the loop keeps idling instead of throwing.
            if (host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerT?.childCount != 1) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(100)
            }
        }
        val timeline = host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        val shown = timeline.binding.recyclerT
        // The cast throws ClassCastException if the adapter holds any other kind of update, which
        // fails the test.
        assertEquals(listOf("Start moved to 9:00"), timeline.timelineAdapter.currentList.map { (it as ListUpdate.General).title })
        assertTrue(shown.childCount == 1 && shown.getChildAt(0).height > 0)
    }

}
