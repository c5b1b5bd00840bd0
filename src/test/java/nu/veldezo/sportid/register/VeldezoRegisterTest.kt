package nu.veldezo.sportid.register

import android.widget.DatePicker
import android.widget.TextView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

/**
 * Registration in the Veldezo design (RegisterActivity's default), opened from the settings' register row: an empty form
 * shows its errors; a date of birth under 16 without the guardian's permission is refused; the date of birth is picked
 * in its dialog and sent as picked on a device west of UTC (the app's events are in Ottawa); the account is made on the
 * stand-in and logs in.
 */
@RunWith(AppTestRunner::class)
class VeldezoRegisterTest {
    @Test
    fun formWithDateOfBirthRegisters() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"))
        val (main, host) = SettingsSteps.openSettings()
        SettingsSteps.clickRow(host, "Register")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val form = activity.supportFragmentManager.fragments.first() as VeldezoRegisterFragment

        with(form.binding) {
            register.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(registerNameInput.isError)
            assertEquals(activity.getString(R.string.register_date_of_birth_error_required), dateOfBirth.error)

            val email = "veldezo${System.nanoTime()}@example.org"
            registerNameInput.editText.setText("Ann")
            registerSurnameInput.editText.setText("Lee")
            registerEmailInput.editText.setText(email)
            registerPasswordInput.editText.setText("secret-123")
            privacyOption.isChecked = true
            fun pickDateOfBirth(year: Int) {
                dateOfBirth.performClick()
                val dialog = ShadowDialog.getLatestDialog()
                dialog.findViewById<DatePicker>(R.id.datePicker)!!.updateDate(year, 2, 5)
                dialog.findViewById<TextView>(R.id.btnSave)!!.performClick()
                ShadowLooper.idleMainLooper()
            }
            pickDateOfBirth(2015)
            register.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(1, form.viewModel.agePermissionError.value)
            assertNull(form.viewModel.registrationResult.value)

            // The refused attempt unticked the privacy box, which is ticked again.
            privacyOption.isChecked = true
            pickDateOfBirth(1990)
            assertEquals("05-03-1990", dateOfBirth.text)

            register.performClick()
            repeat(50) {
                ShadowLooper.idleMainLooper()
                if (form.viewModel.registrationResult.value != null) return@repeat
                Thread.sleep(100)
            }
            assertEquals(email, form.viewModel.registrationResult.value?.user?.email)
            assertEquals("1990-03-05", form.viewModel.registrationResult.value?.user?.dateOfBirth)
            ShadowDialog.reset()
            assertTrue(AccountSteps.logIn(email, "secret-123").isFinishing)
        }
    }
}
