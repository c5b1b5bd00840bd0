package config

import app.preferences.AppPreferences

/**
 * How the app runs: for a single event, or as an overview of many events. The mode is the stored
 * "is_single_event" setting (the same one the timeline reads); it is off until stored.
 */
object AppMode {
    const val KEY_SINGLE_EVENT = "is_single_event"

    /** Whether the app runs for a single event. */
    @JvmStatic
    fun isEventMode(): Boolean = AppPreferences.defaultPreferences.getBoolean(KEY_SINGLE_EVENT, false)
}
