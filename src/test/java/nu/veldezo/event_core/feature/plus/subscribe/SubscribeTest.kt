/*
 * Follows the path from a finish update on the timeline to the subscribe screen and on to its
 * learn more destination, for event 21 served through StandIn. The same participant JSON is used
 * in the following list and inside the timeline update; its tracx_plus flag is false, which is the
 * unpaid case. Each screen is checked by its navigation destination id and the Compose texts of
 * its view. Those texts are polled with idle steps because they render after the data arrives.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * A followed participant's finish on the timeline offers the race analysis;
 * without Plus it opens the subscribe screen, which shows the unpaid user the upgrade; its "Learn more" opens the
 * pages that tell what Plus gives.
 */
@RunWith(AppTestRunner::class)
class SubscribeTest {
    @Test
    fun unlockingTheAnalysisOpensTheSubscribeScreenUnpaid() {
        // A followed participant whose tracx_plus flag is false, the case whose finish is expected
        // to offer "Unlock the race analysis".
        val participant = """{"id":2101,"first_name":"Mia","last_name":"Roy","start":"2026-06-01T09:00:00Z","race_id":211,"tracx_plus":false,"is_following":true}"""
        StandIn.put("/api/v1/events/21", """{"id":21,"name":"Bay Ride","state":"after","city":"Kingston"}""")
        StandIn.put("/api/v1/events/21/participants/following", "[$participant]")
        // A single participant_finished update, the timeline card that carries the unlock button.
        StandIn.put("/api/v1/events/21/timeline", """{"id":21,"updates":[{"type":"participant_finished","id":2102,"participant":$participant}]}""")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "21")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val timeline = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerT }
        // Idles up to 50 times, 100 ms each, until the timeline list renders the button.
        repeat(50) { if (timeline()?.let { "Unlock the race analysis" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(clickComposeText(timeline()!!, "Unlock the race analysis"))
        // Runs the navigation that the click posted before the destination is read.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.tracxPlusSubscribe, main.navController.currentDestination?.id)
        val screen = host.childFragmentManager.fragments.filterIsInstance<TracxPlusSubscribeFragment>().first().requireView()
        // The subscribe texts render later than the destination change, so they are polled on
        // their own.
        repeat(20) { if ("Upgrade to plus" !in composeTexts(screen)) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        val texts = composeTexts(screen)
        assertTrue(texts.toString(), "Upgrade to plus" in texts)
        // The absence of "Subscribed" confirms the unpaid state, not just a screen that happens to
        // show the title.
        assertFalse(texts.toString(), "Subscribed" in texts)

        assertTrue(clickComposeText(screen, "Learn more"))
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertEquals(R.id.learnMore, main.navController.currentDestination?.id)
        // Learn more is expected to be the newest fragment in the host, so the last one is taken.
        val learnMore = host.childFragmentManager.fragments.last().requireView()
        assertTrue(composeTexts(learnMore).toString(), "Learn more race recap title" in composeTexts(learnMore))
    }
}
