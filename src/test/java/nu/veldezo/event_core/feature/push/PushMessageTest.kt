package nu.veldezo.event_core.feature.push

import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import selection.EventSelection

/** Job 2: a push message about an event becomes a notification; tapping it opens MainActivity on that event. */
@RunWith(AppTestRunner::class)
class PushMessageTest {
    @Test
    fun messageBecomesNotificationThatOpensItsEvent() {
        StandIn.put("/api/v1/events/8", """{"id":8,"name":"Lakeside Half","state":"before","city":"Kingston"}""")

        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Start in 10 minutes")
            putString("event_id", "8")
            putString("notification_id", "5")
        }
        Robolectric.setupService(PushMessageService::class.java).onMessageReceived(RemoteMessage(message))
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        repeat(50) { if (shadowOf(manager).allNotifications.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Start in 10 minutes", notification.extras.getCharSequence("android.title").toString())

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        repeat(30) { if (EventSelection.current()?.id != 8L) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        ShadowLooper.idleMainLooper()
        assertEquals(8L, EventSelection.current()?.id)
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }
}
