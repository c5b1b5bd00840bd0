/*
 * Shared steps for the settings tests. openSettings serves an event, a timeline with a single
 * selfie update and settings JSON through StandIn, then opens the event. It taps "Manage consent"
 * on that update and checks that the settings screen is shown. clickRow then finds a settings row
 * by its exact title and taps it. The two are called in that order: openSettings returns the
 * activity and nav host that clickRow needs.
 */
package nu.veldezo.event_core.feature.settings

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The way to the settings that a user takes: the timeline's selfie update, "Manage consent". */
object SettingsSteps {

    /**
     * The default feature list holds only "profile"; the features are written into the event JSON,
     * and callers pass another event id so each test's event is served under its own path.
     */
    fun openSettings(eventId: Long = 17, features: List<String> = listOf("profile")): Pair<MainActivity, NavHostFragment> {
        // Quotes each feature for the JSON array; for example, a list holding a and b becomes
        // "a","b" between the brackets on the next line.
        val named = features.joinToString(",") { "\"$it\"" }
        StandIn.put("/api/v1/events/$eventId", """{"id":$eventId,"name":"Canal Run","state":"before","city":"Ottawa","features":[$named]}""")
        StandIn.put("/api/v1/events/$eventId/timeline", """{"id":$eventId,"updates":[{"type":"selfie","id":171,"image_url":"http://127.0.0.1:8080/selfie.png"}]}""")
        StandIn.put("/api/v1/events/$eventId/settings", """{"general_updates":true}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "$eventId")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val timeline = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerT }
        // Waits until the timeline list has exactly one child, the row for the single selfie
        // update.
        repeat(50) { if (timeline()?.childCount != 1) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // clickComposeText returns whether it found and clicked the text, and false fails the step
        // here.
        assertTrue(clickComposeText(timeline()!!, "Manage consent"))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.settingsFragment, main.navController.currentDestination?.id)
        return main to host
    }

    /** Scrolls the settings list to the row titled [title] and taps it. */
    fun clickRow(host: NavHostFragment, title: String) {
        // first() throws if the settings fragment is not in the host.
        val list = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().first().binding.recyclerView
        // The settings state is debounced (200 ms on the main clock).
        repeat(50) { if ((list.adapter?.itemCount ?: 0) < 8) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        // Rows that follow from the profile come once it has loaded.
        repeat(10) {
            for (position in 0 until list.adapter!!.itemCount) {
                // Scrolling first is needed because a RecyclerView has child views only for
                // laid-out positions, and the row at this position may not exist yet.
                list.scrollToPosition(position)
                ShadowLooper.idleMainLooper()
                // Rows are matched as TextViews whose text equals the title exactly.
                val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it as? TextView)?.text == title }
                if (row != null) {
                    row.performClick()
                    ShadowLooper.idleMainLooper()
                    return
                }
            }
            // Moves the clock on between passes so that debounced updates can add further rows.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        throw AssertionError("no settings row $title in " + (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList)
    }
}
