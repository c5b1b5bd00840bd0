/*
 * Checks each edit profile screen in turn: the change is saved into the profile JSON held by
 * StandIn, and the new value shows on the edit profile list. A fresh account is registered and
 * logged in, then SettingsSteps opens the settings and the "Edit profile" row. Every field uses
 * openField to open its screen from the list and assertSavedAndShown to wait for the return and
 * check both places. Chooser fields pick an item through choose, and a wrong start number, an
 * invalid email and a wrong current password must each keep their screen open. The password change
 * is then checked by logging in with the new password.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Each field's screen (the role's too) sends its change to the stand-in, and the edit profile list shows it; the password screen changes the account's password. */
@RunWith(AppTestRunner::class)
class EditProfileFieldsTest {

    @Test
    fun eachFieldIsSavedAndShown() {
        // The profile is served before settings open, so the edit list starts from these values
        // and each save is written into this JSON.
        StandIn.put(
            "/api/v1/events/32/profile",
            """{"id":3201,"first_name":"Ann","last_name":"Lee","email":"ann@example.org","country":"NL","date_of_birth":"1990-05-01",
               "participant":{"id":77,"start_number":"123","first_name":"Ann","last_name":"Lee","start":"2026-05-01T09:00:00Z","race_id":5}}""",
        )
        // The nano time makes the account name new on every run, so registering it cannot clash
        // with an account from an earlier run.
        val account = "editor${System.nanoTime()}@example.org"
        // The account is registered and logged in before anything else, because the password
        // screen at the end changes the password of the signed-in account.
        AccountSteps.register(account, "secret-11")
        AccountSteps.logIn(account, "secret-11")
        val (main, host) = SettingsSteps.openSettings(32)
        SettingsSteps.clickRow(host, "Edit profile")
        // idle(5) moves the main clock on 1 second in steps of 200 ms and sleeps 500 ms in all.
        idle(5)

        openField(host, "Date of birth")
        val dateOfBirth = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileDateOfBirthFragment>().first()
        // The stored date of birth shows in the screen's short date format before it is edited.
        assertTrue(shownTexts(dateOfBirth.requireView()).toString(), "5/1/90" in shownTexts(dateOfBirth.requireView()))
        dateOfBirth.binding.etDateOfBirth.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so month 6 here is stored as month 07 in the value that
        // is expected next.
        picker.datePicker.updateDate(1991, 6, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
        dateOfBirth.binding.btnMisc.performClick()
        // The stored text is matched with a space after the colon, the form the test expects
        // StandIn.get to return.
        assertSavedAndShown(main, host, "\"date_of_birth\": \"1991-07-02\"", "1991-07-02")

        openField(host, "Nationality")
        val country = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileCountryFragment>().first()
        // On this screen the binding's backButton opens the country chooser, and countryField
        // saves the choice.
        country.binding.backButton.performClick()
        choose("Belgium")
        country.binding.countryField.performClick()
        // The chosen country is stored and shown as its two-letter code.
        assertSavedAndShown(main, host, "\"country\": \"BE\"", "BE")

        openField(host, "Gender")
        val gender = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileGenderFragment>().first()
        // goIcon opens the gender chooser and goBtn saves; the list shows the chosen item's label,
        // not the stored value.
        gender.binding.goIcon.performClick()
        choose("Gender male")
        gender.binding.goBtn.performClick()
        assertSavedAndShown(main, host, "\"gender\": \"male\"", "Gender male")

        openField(host, "Start number")
        val startNumber = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileStartNumberFragment>().first()
        // A number that is not the participant's is refused: the screen stays.
        startNumber.binding.startNumber.editText.setText("124")
        startNumber.binding.submit.performClick()
        idle(5)
        assertEquals(R.id.settingsEditProfileStartNumberFragment, main.navController.currentDestination?.id)
        startNumber.binding.startNumber.editText.setText("123")
        startNumber.binding.submit.performClick()
        // The closing brace in the match means the start number must be the last field of its JSON
        // object in the stored text.
        assertSavedAndShown(main, host, "\"start_number\": \"123\"}", "123")

        openField(host, "Email")
        val email = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileEmailFragment>().first()
        assertEquals("ann@example.org", email.binding.etEmail.editText!!.text.toString())
        // Without an @ the email fails validation: the screen stays, an error is set, and the
        // profile text is not changed.
        email.binding.etEmail.editText!!.setText("ann-at-example")
        email.binding.btnMisc.performClick()
        idle(3)
        assertEquals(R.id.settingsEditProfileEmailFragment, main.navController.currentDestination?.id)
        assertTrue(email.binding.email.error != null)
        assertFalse("ann-at-example" in StandIn.get("/api/v1/events/32/profile"))
        email.binding.etEmail.editText!!.setText("ann@new.org")
        email.binding.btnMisc.performClick()
        assertSavedAndShown(main, host, "\"email\": \"ann@new.org\"", "ann@new.org")

        openField(host, "Role")
        val role = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileRoleFragment>().first()
        // The administrator toggle stores the role as "supporter", and the list shows the
        // supporter label.
        role.binding.roleToggles.administrator.performClick()
        assertTrue(role.binding.roleToggles.administrator.isChecked)
        // The toggles allow only one choice, so checking one leaves the volunteer toggle
        // unchecked.
        assertFalse(role.binding.roleToggles.volunteer.isChecked)
        role.binding.save.performClick()
        assertSavedAndShown(main, host, "\"role\": \"supporter\"", "Profile role supporter")
        // Opened again, the screen shows the saved role checked.
        openField(host, "Role")
        // last() takes the newest role fragment in case the earlier instance is still in the list.
        val reopened = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileRoleFragment>().last()
        assertTrue(reopened.binding.roleToggles.administrator.isChecked)
        // Closes without saving, so the profile stays as saved and the next step starts from the
        // edit list.
        reopened.binding.close.performClick()
        idle(3)

        // The password screen changes the signed-in account's password; a wrong current one is refused and shown.
        openField(host, "Password")
        val password = host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfilePasswordFragment>().first()
        password.binding.oldPasswordInput.editText!!.setText("wrong-one")
        password.binding.newPasswordInput.editText!!.setText("secret-22")
        password.binding.confirmPassword.performClick()
        // Gives the refused request time to come back before checking that the screen stayed open
        // with an error.
        idle(5)
        assertEquals(R.id.settingsEditProfilePasswordFragment, main.navController.currentDestination?.id)
        assertTrue(password.binding.oldPasswordInput.error != null)
        password.binding.oldPasswordInput.editText!!.setText("secret-11")
        password.binding.confirmPassword.performClick()
        // After the right current password, up to 50 steps of 200 ms on the clock to return to the
        // edit list.
        repeat(50) { if (main.navController.currentDestination?.id != R.id.settingsEditProfileFragment) idle(1) }
        assertEquals(R.id.settingsEditProfileFragment, main.navController.currentDestination?.id)
        // Clears the dialogs recorded so far, so the log in that follows starts with none.
        ShadowDialog.reset()
        // The log in screen finishing with the new password is taken as proof that the change went
        // through.
        assertTrue(AccountSteps.logIn(account, "secret-22").isFinishing)
    }

    /**
     * Same scroll-and-look search as SettingsSteps.clickRow, but a row here is a LinearLayout
     * whose first child is a TextView holding the title.
     */
    private fun openField(host: NavHostFragment, title: String) {
        val list = editProfileList(host)
        for (position in 0 until list.adapter!!.itemCount) {
            // Scrolling makes the position laid out, because the RecyclerView has children only
            // for shown rows.
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it is LinearLayout && (it.getChildAt(0) as? TextView)?.text == title }
            if (row != null) {
                row.performClick()
                idle(5)
                return
            }
        }
        // Reached only if no position holds a row with that title.
        throw AssertionError("no edit profile row $title")
    }

    private fun assertSavedAndShown(main: MainActivity, host: NavHostFragment, stored: String, shown: String) {
        // Waits for the field screen to close and the edit profile list to be shown again.
        repeat(50) { if (main.navController.currentDestination?.id != R.id.settingsEditProfileFragment) idle(1) }
        assertEquals(R.id.settingsEditProfileFragment, main.navController.currentDestination?.id)
        // The profile text is passed as the failure message, so a failed check prints what was
        // stored.
        assertTrue(StandIn.get("/api/v1/events/32/profile"), stored in StandIn.get("/api/v1/events/32/profile"))
        val list = editProfileList(host)
        // Scrolls to every position in turn and collects the shown texts each time, because no
        // single layout shows every row; the result may hold duplicates.
        val texts = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); ShadowLooper.idleMainLooper(); shownTexts(list) }
        assertTrue(texts.toString(), shown in texts)
    }

    private fun editProfileList(host: NavHostFragment) =
        host.childFragmentManager.fragments.filterIsInstance<SettingsEditProfileFragment>().first().binding.recyclerView

    /** Picks [item] in the list of the chooser that the screen opened. */
    private fun choose(item: String) {
        idle(2)
        // A chooser opens in a window of its own, so every root window is searched. The list is
        // reversed so the newest window comes first, and firstNotNullOf throws if no window holds
        // a ListView.
        val menu = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) } }.reversed().firstNotNullOf(::listIn)
        // first() throws if no item's text equals the wanted label exactly.
        val position = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == item }
        menu.performItemClick(menu, position, menu.adapter.getItemId(position))
        idle(2)
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null if there is none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Each step moves the main clock on 200 ms, so delayed and debounced tasks run, then sleeps
     * 100 ms for background work.
     */
    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) }
}
