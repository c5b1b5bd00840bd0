package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.EventSettingsApi
import dao.ProfileDao
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventSettings
import repository.apiCall

/**
 * The event settings of a user without an account (kept by the backend under the device's
 * unique identifier): read and changed through [eventSettingsApi]. A signed-in user's settings
 * belong to the profile instead (the profile table of [profileDao]).
 */
class SettingsRepository(
    val eventSettingsApi: EventSettingsApi,
    val profileDao: ProfileDao,
) {
    /** The anonymous settings per event, as the screens observe them. */
    val settingsDao: AnonymousSettings = AnonymousSettings(this)

    /** The selected event, -1 when none is selected. */
    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** Fetches the settings of event [eventId] and hands them to their observers. */
    suspend fun refresh(eventId: Long = eventId()): ApiResult<EventSettings> {
        val result = apiCall { eventSettingsApi.getSettings(eventId) }
        result.data?.let { settingsDao.post(eventId, it) }
        return result
    }

    /**
     * Sends [changes] (JSON names of [EventSettings], e.g. "general_updates") for the selected
     * event; the settings that the backend answers with replace the observed ones.
     */
    suspend fun update(changes: Map<String, Any?>): ApiResult<EventSettings> {
        val eventId = eventId()
        val result = apiCall { eventSettingsApi.updateSettings(eventId, changes) }
        result.data?.let { settingsDao.post(eventId, it) }
        return result
    }

    /** The last settings known for the selected event, without asking the backend. */
    fun getCachedSettings(): EventSettings? = settingsDao.cached(eventId())

    /** One LiveData per event; the first observer request loads the event's settings. */
    class AnonymousSettings(private val repository: SettingsRepository) {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val settings = ConcurrentHashMap<Long, MutableLiveData<EventSettings?>>()

        fun getAnonymousSettings(eventId: Long): LiveData<EventSettings?> {
            settings[eventId]?.let { return it }
            val live = settings.getOrPut(eventId) { MutableLiveData<EventSettings?>() }
            scope.launch { repository.refresh(eventId) }
            return live
        }

        internal fun post(eventId: Long, value: EventSettings) {
            settings.getOrPut(eventId) { MutableLiveData<EventSettings?>() }.postValue(value)
        }

        internal fun cached(eventId: Long): EventSettings? = settings[eventId]?.value
    }
}
