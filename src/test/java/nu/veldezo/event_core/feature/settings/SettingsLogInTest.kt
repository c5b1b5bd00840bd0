/*
 * Checks that the log in row in the settings starts LoginActivity, going through SettingsSteps to
 * reach the settings and click the row.
 */
package nu.veldezo.event_core.feature.settings

import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings' log in button opens the account's log in screen. */
@RunWith(AppTestRunner::class)
class SettingsLogInTest {
    @Test
    fun logInButtonOpensTheLogInScreen() {
        val (main, host) = SettingsSteps.openSettings()
        SettingsSteps.clickRow(host, "Log in")

        // nextStartedActivity returns the intent that the click started, and its component names
        // the activity class.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
