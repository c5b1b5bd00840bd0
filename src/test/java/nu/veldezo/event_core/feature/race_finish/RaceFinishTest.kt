/*
 * Starts MainActivity on event 45, whose served profile holds a finished participant, and waits
 * for the race finish dialog to show that participant's race. The same participant JSON is served
 * both inside the profile and under its own participant path. The result is checked by the
 * destination id and by the shown texts of the IxlaViaDialogFragment, read once the dialog has a
 * view.
 */
package nu.veldezo.event_core.feature.race_finish

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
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

/** With live tracking on, the user's own participant that finished gets the race finish dialog. */
@RunWith(AppTestRunner::class)
class RaceFinishTest {
    @Test
    fun ownFinishedParticipantGetsTheRaceFinishDialog() {
        // A finished participant with a nested race named Half Marathon and a null date; the
        // dialog's name line is expected as first name, last name and "(#start number)", which
        // gives "Ann Lee (#12)".
        val participant = """{"id":88,"first_name":"Ann","last_name":"Lee","start_number":"12","start":"2026-05-01T09:00:00Z",
            "race_id":5,"state":"finished","event":{"id":45},"race":{"id":5,"name":"Half Marathon","date":null,"distance":21.1,"state":"after"}}"""
        // Event state after, with the profile and live_tracking features.
        StandIn.put("/api/v1/events/45", """{"id":45,"name":"Canal Run","state":"after","city":"Ottawa","features":["profile","live_tracking"]}""")
        StandIn.put("/api/v1/events/45/timeline", """{"id":45,"updates":[]}""")
        StandIn.put("/api/v1/events/45/profile", """{"id":4501,"first_name":"Ann","last_name":"Lee","participant":$participant}""")
        StandIn.put("/api/v1/participants/88", participant)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "45")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<IxlaViaDialogFragment>().firstOrNull()?.view }
        // Up to 60 idle turns, roughly 6 seconds of sleep, until the race name renders in the
        // dialog.
        repeat(60) { if (dialog()?.let { "Half Marathon" in shownTexts(it) } != true) idle() }

        // The dialog is reached through navigation, so the controller's current destination is
        // raceFinish.
        assertEquals(R.id.raceFinish, main.navController.currentDestination?.id)
        assertTrue(shownTexts(dialog()!!).toString(), "Ann Lee (#12)" in shownTexts(dialog()!!))
        assertTrue(shownTexts(dialog()!!).toString(), "Half Marathon" in shownTexts(dialog()!!))
    }

    /**
     * Advances scheduled main looper work by 200 ms so that delayed posts fire, then gives
     * background work 100 ms.
     */
    private fun idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(100)
    }
}
