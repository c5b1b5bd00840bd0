package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The app's light or dark appearance. mode is the AppCompatDelegate night mode it applies.
 */
enum class AppAppearance(val nameRes: Int, val mode: Int) {
    SYSTEM(R.string.settings_appearance_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(R.string.settings_appearance_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.settings_appearance_dark, AppCompatDelegate.MODE_NIGHT_YES);

    /** Applies this appearance to the whole app. */
    fun apply() {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
