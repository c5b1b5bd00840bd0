package settingsync

import androidx.appcompat.app.AppCompatDelegate
import nu.veldezo.event_core.data.model.AppAppearance

/**
 * Applies the stored appearance setting to the whole app (AppCompat's default night mode).
 */
object SettingApplier {

    @JvmStatic
    fun applySetting(setting: AppAppearance) {
        // Setting the same mode again would still recreate the started activities, so an
        // unchanged mode is left alone.
        if (AppCompatDelegate.getDefaultNightMode() != setting.mode) {
            setting.apply()
        }
    }
}
