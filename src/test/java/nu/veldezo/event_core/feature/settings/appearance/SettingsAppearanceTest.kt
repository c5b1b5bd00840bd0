/*
 * Checks that choosing the dark item in the appearance dialog sets AppCompat's default night mode.
 * The test reaches the appearance screen through SettingsSteps, opens the dialog with the
 * appearance item, and clicks the item at position 2.
 */
package nu.veldezo.event_core.feature.settings.appearance

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings' appearance button offers the appearances; choosing dark applies it. */
@RunWith(AppTestRunner::class)
class SettingsAppearanceTest {
    @Test
    fun choosingDarkAppliesTheDarkMode() {
        // Uses its own event id, 23, so its event is served under a path of its own.
        val (main, host) = SettingsSteps.openSettings(23)
        SettingsSteps.clickRow(host, "Appearance")
        assertEquals(R.id.settingsAppearanceFragment, main.navController.currentDestination?.id)

        val screen = host.childFragmentManager.fragments.filterIsInstance<SettingsAppearanceFragment>().first()
        screen.binding.appearanceItem.performClick()
        // The dialog opened by the click is the latest one Robolectric recorded, and the cast
        // fails if it is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 2, the third item, is the one this test expects to switch to dark mode.
        dialog.listView.performItemClick(null, 2, 2)
        ShadowLooper.idleMainLooper()

        // Night mode is a global AppCompat setting, so the check reads the default rather than a
        // value on the activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
