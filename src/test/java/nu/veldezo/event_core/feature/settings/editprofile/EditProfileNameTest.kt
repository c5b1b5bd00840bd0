/*
 * Drives the edit-profile flow end to end. It serves a profile for event 20 through StandIn, opens
 * settings with SettingsSteps, follows the Edit profile row to the list and the Name row to the
 * name screen, then changes the first name and saves. After each move it checks the nav
 * controller's current destination. Between moves it polls the main looper until the expected text
 * or destination appears. It ends by reading the profile path back from StandIn and the list's
 * shown texts, both of which must now hold the new name.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The settings' edit profile lists the served profile; a new first name reaches the stand-in and shows. */
@RunWith(AppTestRunner::class)
class EditProfileNameTest {
    @Test
    fun newFirstNameReachesTheStandInAndShows() {
        StandIn.put("/api/v1/events/20/profile", """{"id":2001,"first_name":"Ann","last_name":"Lee","email":"ann@example.org"}""")
        val (main, host) = SettingsSteps.openSettings(20)
        SettingsSteps.clickRow(host, "Edit profile")
        assertEquals(R.id.settingsEditProfileFragment, main.navController.currentDestination?.id)

        // A lambda rather than a value, so each call looks the fragment up afresh and returns the
        // list of whichever instance is current, also after navigating back from the name screen.
        val list = { host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileFragment>().first().binding.recyclerView }
        // Each round idles the main looper 200 ms and sleeps 100 ms, and only while the text is
        // missing. The 50 rounds bound the wait to about 5 s of real sleep, after which the
        // following steps fail instead of hanging.
        repeat(50) { if ("Ann Lee" !in shownTexts(list())) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        rowTitled(list(), "Name").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.settingsEditProfileNameFragment, main.navController.currentDestination?.id)

        val name = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileNameFragment>().first()
        repeat(20) { if (name.binding.firstNameInput.editText!!.text.toString() != "Ann") { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        name.binding.firstNameInput.editText!!.setText("Anna")
        name.binding.save.performClick()
        repeat(50) { if (main.navController.currentDestination?.id != R.id.settingsEditProfileFragment) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }
        assertEquals(R.id.settingsEditProfileFragment, main.navController.currentDestination?.id)
        repeat(50) { if ("Anna Lee" !in shownTexts(list())) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) } }

        assertTrue(StandIn.get("/api/v1/events/20/profile"), "\"Anna\"" in StandIn.get("/api/v1/events/20/profile"))
        assertTrue(shownTexts(list()).toString(), "Anna Lee" in shownTexts(list()))
    }

    /**
     * Matches only LinearLayout rows whose first child is a TextView with exactly this title. If
     * no attached row matches, first throws NoSuchElementException, so the row must already be
     * laid out.
     */
    private fun rowTitled(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row is LinearLayout && ((row.getChildAt(0) as? TextView)?.text == title) }
}
