/*
 * Builds RegisterActivity and swaps a MaterialRegisterFragment into its content container, then
 * fills in and submits that form. It then waits for the view model's registration result, checks
 * the e-mail it returns, and signs in with the new password.
 */
package nu.veldezo.sportid.register

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import auth.IdsParcel
import com.davemorrissey.labs.subscaleview.R
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * A new account registered through the registration form (the Material design, which RegisterActivity puts
 * in its content when the theme's sportIdFlavor is 1) can then log in.
 */
@RunWith(AppTestRunner::class)
class RegisterTest {
    @Test
    fun registeredAccountCanLogIn() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisterActivity::class.java)
            .putExtra("extra_customization", IdsParcel(null, intArrayOf()))
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        val form = MaterialRegisterFragment().apply { arguments = intent.extras }
        // commitNow applies the replace at once, so the form's binding exists before the next
        // lines fill it in.
        activity.supportFragmentManager.beginTransaction().replace(R.id.content, form, null).commitNow()

        val email = "new${System.nanoTime()}@example.org"
        with(form.binding) {
            firstName.setText("Ann")
            lastName.setText("Lee")
            emailAddress.setText(email)
            password.setText("secret-123")
            // The date is set through the listener directly, with no picker dialog; the month
            // follows DatePicker's zero-based numbering.
            form.onDateSet(null, 1990, 2, 5)
            termsAndConditionsSwitch.isChecked = true
            registerButton.performClick()
        }
        // The result stays null until the backend answers, so the test polls for up to 50 × 100
        // ms.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (form.viewModel.registrationResult.value != null) return@repeat
            Thread.sleep(100)
        }
        assertEquals(email, form.viewModel.registrationResult.value?.user?.email)
        assertTrue(AccountSteps.logIn(email, "secret-123").isFinishing)
    }
}
