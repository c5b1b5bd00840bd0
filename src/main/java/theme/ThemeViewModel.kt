package theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.AppAppearance

/** The theme that a screen draws with: the stored light/dark appearance. */
class ThemeViewModel : ViewModel() {

    private val mutableAppearance = MutableLiveData(AppPreferences.appearance)

    val appearance: LiveData<AppAppearance> = mutableAppearance

    /** Reads the stored appearance again, after another screen changed it. */
    fun refresh() {
        val stored = AppPreferences.appearance
        if (mutableAppearance.value != stored) mutableAppearance.value = stored
    }
}
