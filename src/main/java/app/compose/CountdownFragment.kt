package app.compose

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.preferences.AppPreferences

/** A screen that shows a countdown to a start time; [showCountdown] puts the text on screen. */
abstract class CountdownFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    abstract fun showCountdown(text: String)
}

/** Passes a formatted countdown to its screen. */
class CountdownTextUpdater(private val host: CountdownFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        // Only a screen with its view still shown gets the text.
        if (host.view != null) host.showCountdown(text)
    }
}

/** The stored race choice. */
object RacePreferences {
    /** The race that was chosen last, or null when none was. */
    fun lastRaceId(): Long? = AppPreferences.selectedRaceId()
}
