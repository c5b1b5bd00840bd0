package nu.veldezo.event_core.feature.selfie

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.feature.DynamicOverlayViewHolder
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
import org.robolectric.shadows.ShadowToast

/**
 * The selfie shortcut that the app offers once an event is open opens the selfie camera screen with the
 * event's served overlays, one page each; a dynamic overlay is drawn for the user's own participant.
 */
@RunWith(AppTestRunner::class)
class SelfieTest {
    @Test
    fun selfieShortcutShowsTheEventsOverlays() {
        StandIn.put("/api/v1/events/67", """{"id":67,"name":"Selfie Run","state":"before","city":"Ottawa","features":["live_tracking"]}""")
        StandIn.put("/api/v1/events/67/timeline", """{"id":67}""")
        val participant = """{"id":671,"first_name":"Ann","last_name":"Lee","start_number":"12","start":"2026-05-01T09:00:00Z","race_id":6701,"event":{"id":67},
            "race":{"id":6701,"name":"Half Marathon","distance":21.1,"state":"before"}}"""
        StandIn.put("/api/v1/events/67/profile", """{"id":6702,"first_name":"Ann","last_name":"Lee","participant":$participant}""")
        StandIn.put("/api/v1/events/67/participants/following", "[$participant]")
        StandIn.put("/api/v1/events/67/selfie-overlays", """[{"id":2,"name":"Medal","is_dynamic":true},{"id":1,"name":"Finish frame"}]""")

        // With no event open yet, a selfie shortcut (one pinned earlier) only tells that an event is needed.
        val early = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcut_extra", "shortcut_open_selfie")).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(early.getString(R.string.screen_title_events_list), ShadowToast.getTextOfLatestToast())
        assertTrue(early.navController.currentDestination?.id != R.id.selfie)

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
        assertEquals(listOf("Medal", "Finish frame"), selfie()!!.photoAdapter.overlays.map { it.name })
        // The dynamic overlay is drawn for the user's own participant (without one its layer stays empty).
        val pages = selfie()!!.binding.overlayPager.getChildAt(0) as RecyclerView
        val drawn = { ((pages.findViewHolderForAdapterPosition(0) as DynamicOverlayViewHolder?)?.binding?.quaternaryView as ImageView?)?.drawable }
        repeat(20) { if (drawn() !is BitmapDrawable) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(drawn() is BitmapDrawable)
    }
}
