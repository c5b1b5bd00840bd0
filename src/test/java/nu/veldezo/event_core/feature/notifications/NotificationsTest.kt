/*
 * Grants POST_NOTIFICATIONS, opens the notifications screen from settings, and waits for the one
 * served notification for event 17. It then opens event 17 on the explore tab and waits for the
 * unread indicator. The second half depends on the notification listed in the first half still
 * being unread.
 */
package nu.veldezo.event_core.feature.notifications

import android.Manifest
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The settings' notifications option, with the permission given, lists the event's served notifications;
 * an unread one marks the explore tab. */
@RunWith(AppTestRunner::class)
class NotificationsTest {
    @Test
    fun notificationsOptionListsTheServedNotifications() {
        StandIn.put("/api/v1/events/17/notifications", """[{"id":901,"title":"Start moved to 9:30","body":"The wave starts later.","date":"2026-12-16T08:00:00Z"}]""")
        // The permission is granted before settings are opened, because the listing depends on it.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (main, host) = SettingsSteps.openSettings()
        SettingsSteps.clickRow(host, "Settings notifications")

        assertEquals(R.id.notificationsFragment, main.navController.currentDestination?.id)
        val screen = { host.childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().first().requireView() }
        // Each try advances the looper clock by 200 ms, running any task posted with a delay up to
        // that time, and also sleeps 100 ms of real time.
        repeat(50) { if ("Start moved to 9:30" !in composeTexts(screen())) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        assertTrue(composeTexts(screen()).toString(), "Start moved to 9:30" in composeTexts(screen()))
        // The listed notification is unread, so the explore tab shows its unread mark once the app starts again.
        val (_, eventHost) = EventTabs.open(17, "before", emptyList(), R.id.explore)
        val mark = { eventHost.childFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()?.binding?.unreadIndicator }
        // The lookup is null-safe because the explore fragment and its binding may not exist yet.
        // The loop waits until the indicator is VISIBLE.
        repeat(50) { if (mark()?.visibility != View.VISIBLE) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(View.VISIBLE, mark()?.visibility)
    }
}
