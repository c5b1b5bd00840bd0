package nu.veldezo.sportid.login

import nu.veldezo.eventapp.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Job 4's error path: the stand-in refuses a wrong password and the login screen shows its error dialog. */
@RunWith(AppTestRunner::class)
class WrongPasswordTest {
    @Test
    fun wrongPasswordShowsTheErrorDialog() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        val activity = AccountSteps.logIn(email, "wrong-password")
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
