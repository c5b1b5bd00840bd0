package nu.veldezo.sportid.login

import androidx.core.view.isVisible
import nu.veldezo.eventapp.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Logging in with a wrong password: the stand-in refuses a wrong password and the login screen shows its error dialog, with its
 * sign-in button back in place of the spinner, so that the user can try again.
 */
@RunWith(AppTestRunner::class)
class WrongPasswordTest {
    @Test
    fun wrongPasswordShowsTheErrorDialog() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        val activity = AccountSteps.logIn(email, "wrong-password")
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val form = activity.supportFragmentManager.fragments.first() as VeldezoLoginFragment
        // The loading ends 200 ms after the answer.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(form.binding.signIn.isVisible)
        assertFalse(form.binding.progress.isVisible)
    }
}
