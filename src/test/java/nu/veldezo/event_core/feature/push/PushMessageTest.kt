/*
 * Feeds push messages as RemoteMessage bundles into PushMessageService, reads the notifications it
 * posts through the shadow NotificationManager, and starts MainActivity with each notification's
 * saved content intent. The first message has no click target and opens event 8 on its timeline,
 * which is confirmed through EventSelection. The local tap helper copies that bundle with a new
 * title, notification_id and click_target_data and returns the opened activity's nav host. A last
 * check starts the activity with tray-style extras instead of a pending intent. Notifications are
 * found by title, so each message here uses a distinct one.
 */
package nu.veldezo.event_core.feature.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.composeTexts
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import selection.EventSelection

/**
 * A push message about an event becomes a notification; tapping it opens MainActivity on that event, and on
 * the message's click target when it names one (the explore tab, with the event's served races; a news article), and a
 * legacy message that a participant finished on that participant's fan hub.
 */
@RunWith(AppTestRunner::class)
class PushMessageTest {
    @Test
    fun messageBecomesNotificationThatOpensItsEvent() {
        StandIn.put("/api/v1/events/8", """{"id":8,"name":"Lakeside Half","state":"before","city":"Kingston"}""")

        // Message data as the service receives it; the event_id string names the event that the
        // notification opens.
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Start in 10 minutes")
            putString("event_id", "8")
            putString("notification_id", "5")
        }
        // setupService creates the service, so onMessageReceived runs with a real service context.
        Robolectric.setupService(PushMessageService::class.java).onMessageReceived(RemoteMessage(message))
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        // Polls until the service has posted the notification.
        repeat(50) { if (shadowOf(manager).allNotifications.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // single requires exactly one notification at this point.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Start in 10 minutes", notification.extras.getCharSequence("android.title").toString())

        // savedIntent is the Intent held by the notification's PendingIntent, used here as the
        // activity's launch intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // Waits until the opened activity has selected event 8; the id is compared as a Long.
        repeat(30) { if (EventSelection.current()?.id != 8L) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        ShadowLooper.idleMainLooper()
        assertEquals(8L, EventSelection.current()?.id)
        // Without a click target, the event opens on its timeline.
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)

        // A message with a click target opens the event on that target; [tap] receives one and taps its notification.
        fun tap(id: String, title: String, target: String): NavHostFragment {
            // Copies the first message's data, so every tapped message keeps event_id 8 and
            // changes only its title, id and target.
            val push = Bundle(message).apply {
                putString("gcm.n.title", title)
                putString("notification_id", id)
                putString("click_target_data", target)
            }
            Robolectric.setupService(PushMessageService::class.java).onMessageReceived(RemoteMessage(push))
            // Found by title, because earlier notifications stay in the manager's list.
            val shown = { shadowOf(manager).allNotifications.firstOrNull { it.extras.getCharSequence("android.title") == title } }
            repeat(50) { if (shown() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
            // A fresh MainActivity for each tap, each with its own nav host.
            val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown()!!.contentIntent).savedIntent).setup().get()
            return opened.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        }

        // Served before the tap, because the explore tab lists the event's races.
        StandIn.put("/api/v1/events/8/races", """[{"id":81,"name":"Sprint Tri","date":"2026-07-04T08:00:00Z","distance":25750.0,"state":"before","event_id":8}]""")
        // The explore target carries no data beyond its type.
        val host = tap("6", "Explore the races", """{"type":"explore"}""")
        val races = { host.childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()?.view?.let(::shownTexts).orEmpty() }
        repeat(50) { if ("Sprint Tri" !in races()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // Read from the returned host's controller, not from the first activity's.
        assertEquals(R.id.explore, host.navController.currentDestination?.id)
        assertTrue(races().toString(), "Sprint Tri" in races())

        StandIn.put("/api/v1/articles/82", """{"id":82,"title":"Parking","type":"general","text":"Park at the school."}""")
        // The article target carries article_id 82, which the served article response above
        // answers.
        val sheetHost = tap("7", "Read about parking", """{"type":"news_article","article_id":82}""")
        // The article sheet renders in Compose, so its texts come from composeTexts.
        val text = { sheetHost.childFragmentManager.fragments.filterIsInstance<ArticleBottomSheetFragment>().firstOrNull()?.view?.let(::composeTexts).orEmpty() }
        repeat(50) { if ("Park at the school." !in text()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(text().toString(), "Park at the school." in text())
        // The earlier notification still opens its own target, not the newer one's.
        val explore = shadowOf(manager).allNotifications.first { it.extras.getCharSequence("android.title") == "Explore the races" }
        // The explore notification's intent still carries notification_id 6 after notification 7
        // was posted.
        assertEquals("6", shadowOf(explore.contentIntent).savedIntent.getStringExtra("notification_id"))

        // A legacy message that a participant finished, tapped in the system's tray (which hands its data to the
        // activity as extras), opens the participant's fan hub on its cheers.
        val ada = """{"id":83,"first_name":"Ada","last_name":"Lovelace","start_number":"12","race_id":81,"start":"2026-07-04T08:00:00Z","state":"finished","event_id":8}"""
        // Served under event 8 with participant id 83, the id in the participant JSON passed in
        // the extras.
        StandIn.put("/api/v1/events/8/participants/83", ada)
        // One cheer message, whose text the fan hub is waited on to show.
        StandIn.put("/api/v1/participants/83/messages", """{"data":[{"id":"6f1c2a4e-0000-4000-8000-000000000083","author":"Charles","message":"Well done, Ada!"}]}""")
        // No pending intent: event_id, the participant_finished category and the participant JSON
        // go straight into the launch intent as extras.
        val tray = Intent().putExtra("event_id", "8").putExtra("category", "participant_finished").putExtra("participant", ada)
        val hubHost = Robolectric.buildActivity(MainActivity::class.java, tray).setup().get()
            .supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // MibenixFragment's Compose texts, empty until the fragment is added and has a view.
        val hub = { hubHost.childFragmentManager.fragments.filterIsInstance<MibenixFragment>().firstOrNull()?.view?.let(::composeTexts).orEmpty() }
        repeat(50) { if ("Well done, Ada!" !in hub()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // The participant_finished category leads to the mibenix destination instead of the
        // timeline.
        assertEquals(R.id.mibenix, hubHost.navController.currentDestination?.id)
        assertTrue(hub().toString(), "Ada Lovelace" in hub() && "Well done, Ada!" in hub())
    }
}
