/*
 * Opens settings through SettingsSteps, taps the About row, and checks both the navigation
 * destination and the text shown in the sheet.
 */
package nu.veldezo.event_core.feature.about

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The settings' about button opens the about sheet with the app's version. */
@RunWith(AppTestRunner::class)
class AboutSheetTest {
    @Test
    fun aboutButtonOpensTheAboutSheet() {
        val (main, host) = SettingsSteps.openSettings()
        SettingsSteps.clickRow(host, "About")

        assertEquals(R.id.aboutBottomSheetFragment, main.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AboutBottomSheetFragment>().first()
        val texts = shownTexts(sheet.requireView())
        // Only the prefix is checked, so the test still passes when the version number changes.
        // The full text list is the failure message.
        assertTrue(texts.toString(), texts.any { it.startsWith("About version:") })
    }
}
