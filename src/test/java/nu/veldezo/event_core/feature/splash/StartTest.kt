package nu.veldezo.event_core.feature.splash

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.EventApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The launcher starts the splash screen, which hands the launch on to MainActivity; its first screen, the
 * events overview, lists the events that the backend stand-in serves (stubs/backend.py on 127.0.0.1:8080); a tapped
 * event opens with the bottom navigation.
 */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun launcherReachesMainActivityWhichListsTheServedEvents() {
        StandIn.put("/api/v1/events", """[{"id":7,"name":"Harbour City Marathon","state":"before","city":"Ottawa"}]""")
        assertTrue(RuntimeEnvironment.getApplication() is EventApplication)
        val link = Uri.parse("https://example.org/events/7")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setData(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val forwarded = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals(link, forwarded.getParcelableExtra<Uri>("extra_deep_link"))
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup().get()
        // The first screen is set once the startup state is known.
        repeat(50) { if (main.navController.currentDestination == null) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        assertEquals(R.id.events_overview, main.navController.currentDestination?.id)
        val overview = host.childFragmentManager.fragments.filterIsInstance<EventsOverviewFragment>().single()
        val list = overview.binding.recyclerView
        repeat(50) { if (list.childCount == 0) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        val row = list.getChildAt(0) as android.view.ViewGroup
        assertEquals("Harbour City Marathon", (row.getChildAt(0) as TextView).text.toString())
        // On the screen, not pushed below it.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue(row.isShown && row.height > 0 && at[1] + row.height <= main.window.decorView.height)

        // Opening the event brings up its screens with the bottom navigation.
        row.performClick()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        assertTrue(main.binding.bottomNav.isShown && main.binding.bottomNav.menu.findItem(R.id.timeline) != null)
    }
}
