package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ServerApi
import app.cache.ResultDao
import app.cache.SettingsDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import dao.ServerDao
import java.util.concurrent.ConcurrentHashMap
import jsoncore.DependencyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import repository.apiCall

/**
 * The events the app has loaded, one LiveData per event id, filled from the backend through
 * [serverApi] and from the stored favourite events of [settingsDao]. Every screen that asks for
 * the same event shares its LiveData, so a refresh reaches all of them.
 */
class LocalStore(
    val serverApi: ServerApi,
    val serverDao: ServerDao,
    val resultDao: ResultDao,
    val settingsDao: SettingsDao,
    val moshi: DependencyType,
) {
    /** The table of the favourite events (favourite_events_cache), under the name the lists read. */
    val eventDao: SettingsDao
        get() = settingsDao

    /** Loads started by [getEvent]; they outlive the screen that asked, as the LiveData does. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val events = ConcurrentHashMap<Long, MutableLiveData<Event?>>()

    private fun liveEvent(eventId: Long): MutableLiveData<Event?> =
        events.getOrPut(eventId) { MutableLiveData<Event?>() }

    /**
     * Event [eventId]; the first request loads it (from the stored favourites at once, then from
     * the backend) when it is not known yet.
     */
    fun getEvent(eventId: Long): LiveData<Event?> {
        val known = events[eventId]
        if (known != null) return known
        val live = liveEvent(eventId)
        if (eventId >= 0) {
            scope.launch {
                val stored = settingsDao.getAll().flatMap { it.events }.firstOrNull { it.id == eventId }
                if (stored != null && live.value == null) live.postValue(stored)
                refreshEvent(eventId)
            }
        } else {
            live.postValue(null)
        }
        return live
    }

    /** The current state of [event] (null stays null). */
    fun getEvent(event: Event?): LiveData<Event?> =
        if (event == null) MutableLiveData<Event?>(null) else getEvent(event.id)

    fun forEventId(eventId: Long): LiveData<Event?> = getEvent(eventId)

    /** Fetches event [eventId] and hands it to everyone observing it. */
    suspend fun refreshEvent(eventId: Long): ApiResult<Event> {
        val result = apiCall { serverApi.getEvent(eventId) }
        result.data?.let { liveEvent(eventId).postValue(it) }
        return result
    }

    /** Makes [event] the selected event and the known state of its id. */
    fun setCurrent(event: Event?) {
        AppPreferences.setSelectedEventId(event?.id)
        if (event != null) liveEvent(event.id).postValue(event)
    }
}
