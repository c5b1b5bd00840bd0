package app.preferences

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.global.Feature

/**
 * The app's stored settings. The application sets [preferences], [shouldBackupPreferences] and
 * [moshi] in onCreate, before any screen reads them.
 *
 * Lists of ids are kept as one string: "opened_events" joined with ",", the other id lists and
 * "enabled_features" joined with ";".
 */
object AppPreferences {

    const val KEY_SELECTED_EVENT_ID = "selected_event_id"
    const val KEY_SELECTED_RACE_ID = "selected_race_id"
    const val KEY_OPENED_EVENTS = "opened_events"
    const val KEY_HANDLED_EVENTS = "handled_events"
    const val KEY_SAVED_EVENTS = "saved_events"
    const val KEY_WELCOME_SHOWN = "welcome_shown"
    const val KEY_TRACKING_INTRO_SHOWN = "tracking_intro_shown"
    const val KEY_ENABLED_FEATURES = "enabled_features"
    const val KEY_UNIT_DISTANCE = "unit_distance"
    const val KEY_UNIT_SPEED = "unit_speed"
    const val KEY_PROFILE_ROLE = "profile_role"
    const val KEY_SKIP_IDENTIFIER = "skip_unique_identifier"
    const val KEY_APPEARANCE = "app_appearance"

    /** The default shared preferences of the app. */
    @JvmStatic
    lateinit var preferences: SharedPreferences

    /** Preferences that are included in the device backup (the unique identifier lives here). */
    @JvmStatic
    lateinit var shouldBackupPreferences: SharedPreferences

    @JvmStatic
    lateinit var moshi: Moshi

    @JvmStatic
    val defaultPreferences: SharedPreferences
        get() = preferences

    /** The key of the last change reported through [update]; null for a general change. */
    @JvmStatic
    val changes = MutableLiveData<String?>()

    /** Tells observers of [changes] that stored values were written. */
    @JvmStatic
    fun update(key: String?) {
        changes.postValue(key)
    }

    /** The stored account tokens (JSON under "token"), null when signed out or unreadable. */
    @JvmStatic
    fun getAuthToken(): nu.veldezo.sportid.data.model.AuthToken? =
        preferences.getString("token", null)?.let { json ->
            runCatching { moshi.adapter(nu.veldezo.sportid.data.model.AuthToken::class.java).fromJson(json) }.getOrNull()
        }

    @JvmStatic
    fun selectedEventId(): Long? = readLong(KEY_SELECTED_EVENT_ID)

    @JvmStatic
    fun setSelectedEventId(eventId: Long?) {
        val editor = preferences.edit()
        if (eventId == null) editor.remove(KEY_SELECTED_EVENT_ID) else editor.putLong(KEY_SELECTED_EVENT_ID, eventId)
        editor.apply()
    }

    @JvmStatic
    fun selectedRaceId(): Long? = readLong(KEY_SELECTED_RACE_ID)

    @JvmStatic
    fun setSelectedRaceId(raceId: Long) {
        preferences.edit().putLong(KEY_SELECTED_RACE_ID, raceId).apply()
    }

    /** Ids of the events opened so far, oldest first. */
    @JvmStatic
    fun openedEvents(prefs: SharedPreferences): List<Long> = idList(prefs.getString(KEY_OPENED_EVENTS, null), ",")

    /** The event opened last, or null when none was opened yet. */
    @JvmStatic
    fun lastOpenedEventId(): Long? = openedEvents(preferences).lastOrNull()

    /** Ids of past events whose prompt was answered already. */
    @JvmStatic
    fun handledEventIds(prefs: SharedPreferences): List<Long> = idList(prefs.getString(KEY_HANDLED_EVENTS, null), ";")

    @JvmStatic
    fun savedEventIds(): List<Long> = idList(preferences.getString(KEY_SAVED_EVENTS, null), ";")

    @JvmStatic
    fun welcomeShownEventIds(): List<Long> = idList(preferences.getString(KEY_WELCOME_SHOWN, null), ";")

    @JvmStatic
    fun trackingIntroShownEventIds(): List<Long> = idList(preferences.getString(KEY_TRACKING_INTRO_SHOWN, null), ";")

    /** The features the user switched on by hand. */
    @JvmStatic
    fun enabledFeatures(): List<Feature> {
        val stored = preferences.getString(KEY_ENABLED_FEATURES, null) ?: return emptyList()
        return stored.split(";").mapNotNull { name ->
            Feature.entries.firstOrNull { it.name == name.trim() }
        }
    }

    /** The distance unit chosen in the settings, kilometers until one is chosen. */
    @JvmStatic
    fun distanceUnit(): UnitDistance {
        val stored = preferences.getString(KEY_UNIT_DISTANCE, null)
        return UnitDistance.entries.firstOrNull { it.name == stored } ?: UnitDistance.KILOMETERS
    }

    /** The unit system for paces and distances follows the distance setting. */
    @JvmStatic
    fun unitSystem(): UnitDistance = distanceUnit()

    @JvmStatic
    fun speedUnit(): UnitSpeed {
        val stored = preferences.getString(KEY_UNIT_SPEED, null)
        return UnitSpeed.entries.firstOrNull { it.name == stored } ?: UnitSpeed.KILOMETERS_PER_HOUR
    }

    /** The role picked during onboarding; null until one is picked. */
    @JvmStatic
    var profileRole: ProfileRole?
        get() {
            val stored = preferences.getString(KEY_PROFILE_ROLE, null) ?: return null
            return ProfileRole.entries.firstOrNull { it.name == stored }
        }
        set(value) {
            val editor = preferences.edit()
            if (value == null) editor.remove(KEY_PROFILE_ROLE) else editor.putString(KEY_PROFILE_ROLE, value.name)
            editor.apply()
        }

    @JvmStatic
    val role: ProfileRole?
        get() = profileRole

    /** The light/dark appearance chosen in the settings; following the system until one is chosen. */
    @JvmStatic
    var appearance: AppAppearance
        get() {
            val stored = preferences.getString(KEY_APPEARANCE, null)
            return AppAppearance.entries.firstOrNull { it.name == stored } ?: AppAppearance.SYSTEM
        }
        set(value) {
            preferences.edit().putString(KEY_APPEARANCE, value.name).apply()
        }

    /** True when the user opted out of the installation identifier. */
    @JvmStatic
    fun shouldSkipIdentifier(): Boolean = preferences.getBoolean(KEY_SKIP_IDENTIFIER, false)

    private fun readLong(key: String): Long? {
        if (!preferences.contains(key)) return null
        // Older versions kept ids as strings, so both forms are read.
        return runCatching { preferences.getLong(key, -1L) }
            .getOrElse { preferences.getString(key, null)?.toLongOrNull() ?: -1L }
            .takeIf { it != -1L }
    }

    private fun idList(value: String?, separator: String): List<Long> {
        if (value.isNullOrEmpty()) return emptyList()
        return value.split(separator).mapNotNull { it.trim().toLongOrNull() }
    }
}
