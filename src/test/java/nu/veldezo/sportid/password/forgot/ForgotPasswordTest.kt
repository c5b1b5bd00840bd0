/*
 * Registers a fresh account, enters its e-mail on the forgot-password screen and submits. The test
 * passes if the screen finishes within the wait, which is taken to mean the backend accepted the
 * reset request.
 */
package nu.veldezo.sportid.password.forgot

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A password reset is asked for a registered e-mail; the stand-in accepts it and the screen closes. */
@RunWith(AppTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun resetRequestClosesTheScreen() {
        val email = "runner${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ForgotPasswordActivity::class.java)
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as VeldezoForgotPasswordFragment
        fragment.binding.emailInput.editText.setText(email)
        fragment.binding.button.performClick()
        // Allows up to 50 passes of idling plus a 100 ms sleep. Passes after the screen finishes
        // do nothing, so the wait is bounded at about five seconds.
        repeat(50) {
            if (activity.isFinishing) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        assertTrue(activity.isFinishing)
    }
}
