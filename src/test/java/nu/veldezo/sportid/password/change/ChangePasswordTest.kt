/*
 * Registers and signs in a fresh account, then submits its current and new password on the
 * change-password screen. A successful change is shown by the screen finishing and by a later
 * sign-in with the new password.
 */
package nu.veldezo.sportid.password.change

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A logged-in user changes the password; the screen closes and the new password logs in. */
@RunWith(AppTestRunner::class)
class ChangePasswordTest {
    @Test
    fun newPasswordLogsIn() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        AccountSteps.logIn(email, "secret-1")

        val intent = Intent(ApplicationProvider.getApplicationContext(), ChangePasswordActivity::class.java)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as VeldezoChangePasswordFragment
        fragment.binding.currentPasswordInput.editText.setText("secret-1")
        fragment.binding.newPasswordInput.editText.setText("secret-2")
        fragment.binding.button.performClick()
        // Allows up to 50 passes of idling plus 100 ms, about five seconds. Once finished,
        // return@repeat only skips each remaining pass.
        repeat(50) {
            if (activity.isFinishing) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertTrue(activity.isFinishing)
        assertTrue(AccountSteps.logIn(email, "secret-2").isFinishing)
    }
}
