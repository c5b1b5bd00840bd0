package about

import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences

/** The about screen: which event is selected and how many times the version was tapped. */
class AboutViewModel : ViewModel() {

    /** The selected event's id, or null when none is selected. */
    val selectedEventId: Long?
        get() = AppPreferences.selectedEventId()

    private var versionTaps = 0

    /**
     * Counts a tap on the version line; returns true on every seventh tap, the gesture that
     * opens the developer screens.
     */
    fun onVersionTapped(): Boolean {
        versionTaps++
        return versionTaps % TAPS_TO_UNLOCK == 0
    }

    companion object {
        const val TAPS_TO_UNLOCK = 7
    }
}
