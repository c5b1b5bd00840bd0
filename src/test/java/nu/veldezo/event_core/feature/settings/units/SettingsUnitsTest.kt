/*
 * Opens settings for event 22 and follows the Units row to the units screen. It waits for the
 * miles choice to show, taps the view that holds its label, and then checks that UnitPreferences
 * reports miles. The textView helper finds the label by walking the screen's view tree depth
 * first.
 */
package nu.veldezo.event_core.feature.settings.units

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import preferences.UnitPreferences
import nu.veldezo.event_core.data.model.UnitDistance

/** The settings' units button lists the unit choices; choosing miles keeps it. */
@RunWith(AppTestRunner::class)
class SettingsUnitsTest {
    @Test
    fun choosingMilesKeepsTheDistanceUnit() {
        val (main, host) = SettingsSteps.openSettings(22)
        SettingsSteps.clickRow(host, "Units")
        assertEquals(R.id.settingsUnitsFragment, main.navController.currentDestination?.id)

        val screen = host.childFragmentManager.fragments.filterIsInstance<SettingsUnitsFragment>().first().requireView()
        repeat(20) { if ("Settings unit distance miles" !in shownTexts(screen)) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(shownTexts(screen).toString(), "Settings unit distance miles" in shownTexts(screen))
        (textView(screen, "Settings unit distance miles")!!.parent as View).performClick()

        assertEquals(UnitDistance.MILES, UnitPreferences.distanceUnit())
    }

    /**
     * Returns the first TextView, in child order, whose text equals the given text, or null when
     * none does. The caller then clicks the label's parent view rather than the label itself.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
