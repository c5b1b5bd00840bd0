package nu.veldezo.event_core.feature.selfie

import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Job 27: the selfie shortcut that the app offers once an event is open opens the selfie camera screen with the
 * event's served overlays, one page each.
 */
@RunWith(AppTestRunner::class)
class SelfieTest {
    @Test
    fun selfieShortcutShowsTheEventsOverlays() {
        StandIn.put("/api/v1/events/67", """{"id":67,"name":"Selfie Run","state":"before","city":"Ottawa"}""")
        StandIn.put("/api/v1/events/67/timeline", """{"id":67}""")
        StandIn.put("/api/v1/events/67/selfie-overlays", """[{"id":1,"name":"Finish frame"},{"id":2,"name":"Medal","is_dynamic":true}]""")

        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "67")).setup()
        val event = opened.get()
        val eventHost = event.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (eventHost.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        // The app offers its shortcuts when it comes back to the front with an event open.
        opened.pause().resume()
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(event).single { it.intent.getStringExtra("shortcut_extra") == "shortcut_open_selfie" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val selfie = { host.childFragmentManager.fragments.filterIsInstance<SelfieFragment>().firstOrNull() }
        repeat(50) { if ((selfie()?.pagerAdapter?.itemCount ?: 0) < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertEquals(R.id.selfie, main.navController.currentDestination?.id)
        assertEquals(2, selfie()!!.pagerAdapter.itemCount)
        assertEquals(listOf("Finish frame", "Medal"), selfie()!!.photoAdapter.overlays.map { it.name })
    }
}
