package settings

import android.content.SharedPreferences

/** The user's settings, kept in [preferences]; [value] is the setting stored under [valueKey]. */
class SettingsStore(private val preferences: SharedPreferences) {

    /** The stored setting, or null before one was saved. */
    val value: String?
        get() = preferences.getString(valueKey, null)

    /** Saves [value] as the setting. */
    fun save(value: String) {
        preferences.edit().putString(valueKey, value).apply()
    }

    /**
     * Saves the changes of [editor], which holds [value] under [valueKey]: they are applied (read
     * back at once, written in the background), and [value] is what [value] reads from then on.
     */
    fun applyValue(editor: SharedPreferences.Editor, value: String) {
        editor.putString(valueKey, value).apply()
    }

    companion object {
        /** The preference key the setting is stored under. */
        const val valueKey: String = "value"
    }
}
