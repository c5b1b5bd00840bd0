package appearance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.AppAppearance
import settingsync.SettingApplier

/** The appearance setting: which light/dark mode is chosen, and choosing another one. */
class AppearanceViewModel : ViewModel() {

    private val mutableSelected = MutableLiveData(AppPreferences.appearance)

    val selectedAppearance: LiveData<AppAppearance> = mutableSelected

    /** Stores [appearance] and applies it to the whole app at once. */
    fun select(appearance: AppAppearance) {
        if (mutableSelected.value == appearance) return
        AppPreferences.appearance = appearance
        mutableSelected.value = appearance
        SettingApplier.applySetting(appearance)
    }
}
