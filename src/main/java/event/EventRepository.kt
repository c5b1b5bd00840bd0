package event

import android.content.SharedPreferences
import json.JsonMapper
import nu.veldezo.event_core.data.model.AppAppearance

/**
 * Process-wide store of the app settings kept in the "event" preferences. The application gives
 * it the preferences and the JSON mapper when it starts; everything is read from the preferences
 * on each call, so a written value is seen at once.
 */
object EventRepository {

    const val KEY_APPEARANCE = "appearance"

    lateinit var preferences: SharedPreferences

    lateinit var moshi: JsonMapper

    /** The stored settings. An appearance that was never chosen, or no longer exists, follows the system. */
    fun eventSettings(): EventSettingsState {
        val stored = preferences.getString(KEY_APPEARANCE, null)
        val appearance = AppAppearance.values().firstOrNull { it.name == stored } ?: AppAppearance.SYSTEM
        return EventSettingsState(appearance)
    }

    /** Stores the chosen appearance. */
    fun saveAppearance(appearance: AppAppearance) {
        preferences.edit().putString(KEY_APPEARANCE, appearance.name).apply()
    }
}

/** The settings kept by [EventRepository]; [setting] is the appearance the app applies. */
data class EventSettingsState(val setting: AppAppearance)
