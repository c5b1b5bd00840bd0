/*
 * Serves event 43 with one custom timeline shortcut and a widget with the same id, opens
 * MainActivity on that event, and waits for the timeline header to list the shortcut. Tapping it
 * must open the shortcut detail bottom sheet. The test waits until the sheet shows the widget's
 * description, then checks the destination and that the title is shown too. The idle helper at the
 * end advances the main looper and sleeps between polls.
 */
package nu.veldezo.event_core.feature.shortcut

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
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
import java.util.concurrent.TimeUnit

/** A custom shortcut of the timeline's header opens its page, served as the event's widget. */
@RunWith(AppTestRunner::class)
class ShortcutDetailTest {
    @Test
    fun customShortcutOpensItsServedPage() {
        StandIn.put("/api/v1/events/43", """{"id":43,"name":"Canal Run","state":"before","city":"Ottawa"}""")
        // The shortcut and the widget served below share id 7. The sheet is expected to show that
        // widget's description for this shortcut.
        StandIn.put("/api/v1/events/43/timeline", """{"id":43,"updates":[],"shortcuts":[{"id":7,"type":"custom","title":"Parking"}]}""")
        StandIn.put("/api/v1/events/43/widgets", """[{"id":7,"name":"Parking","description":"Lot B opens at 6:00"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "43")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val header = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().first().binding.recyclerViewHeader }
        repeat(50) { if (header().childCount == 0) idle() }
        assertEquals(listOf("Parking"), shownTexts(header()))

        header().getChildAt(0).performClick()
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ShortcutDetailBottomSheetFragment>().firstOrNull() }
        // The sheet is absent until navigation has run, so the check is null-safe and counts only
        // a view that already shows the description.
        repeat(50) { if (sheet()?.view?.let { "Lot B opens at 6:00" in shownTexts(it) } != true) idle() }
        assertEquals(R.id.shortcutDetailBottomSheetFragment, main.navController.currentDestination?.id)
        assertTrue(shownTexts(sheet()!!.requireView()).toString(), "Parking" in shownTexts(sheet()!!.requireView()))
    }

    private fun idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(100)
    }
}
