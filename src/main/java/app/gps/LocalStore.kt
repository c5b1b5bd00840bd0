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
import kotlinx.coroutines.withContext
import eventfilter.EventFilterState
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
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
     * Event [eventId] as a LiveData; the first request loads it (from the stored favourites at
     * once, then from the backend) when it is not known yet.
     */
    fun forEventId(eventId: Long): LiveData<Event?> {
        val known = events[eventId]
        if (known != null) return known
        val live = liveEvent(eventId)
        if (eventId >= 0) {
            scope.launch {
                val stored = storedEvent(eventId)
                if (stored != null && live.value == null) live.postValue(stored)
                refreshEvent(eventId)
            }
        } else {
            live.postValue(null)
        }
        return live
    }

    /**
     * Event [eventId] once, for coroutines: the known value, else the backend's answer, else the
     * stored favourite; null for a negative id or an event found nowhere.
     */
    suspend fun getEvent(eventId: Long): Event? {
        events[eventId]?.value?.let { return it }
        if (eventId < 0) return null
        refreshEvent(eventId).data?.let { return it }
        val stored = withContext(Dispatchers.IO) { storedEvent(eventId) }
        if (stored != null) {
            val live = liveEvent(eventId)
            if (live.value == null) live.postValue(stored)
        }
        return stored
    }

    /** Event [eventId] as stored among the favourite events, without asking the backend; null when not stored. */
    suspend fun getStoredEvent(eventId: Long): Event? = withContext(Dispatchers.IO) { storedEvent(eventId) }

    private suspend fun storedEvent(eventId: Long): Event? =
        settingsDao.getAll().flatMap { it.events }.firstOrNull { it.id == eventId }

    /** The current state of [event] (null stays null). */
    fun getEvent(event: Event?): LiveData<Event?> =
        if (event == null) MutableLiveData<Event?>(null) else forEventId(event.id)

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

    /**
     * The events of the backend that match [filter] (all of them for a null or empty filter), as
     * one page: the backend hands the list out whole, so the page has no next page. A part of the
     * filter that is set narrows the list: country, date range (the event's first day in it),
     * race states, earliest date and sports (any of the event's sports). The list is sorted by
     * start date when the filter orders by "date_from" (descending unless [EventFilterState.isAsc]).
     */
    suspend fun getEvents(filter: EventFilterState?): ApiResult<PagedCollection<Event>> {
        val result = apiCall { serverApi.getEvents(1) }
        val all = result.data ?: return ApiResult(result.status, null, result.error)
        var events = all
        if (filter != null) {
            filter.country?.let { country -> events = events.filter { it.country?.alpha2 == country.alpha2 } }
            filter.dateRange?.let { range ->
                events = events.filter { event ->
                    val from = event.date_from ?: return@filter false
                    !from.isBefore(range.start) && (range.end == null || !from.isAfter(range.end))
                }
            }
            filter.selectedState?.takeIf { it.isNotEmpty() }?.let { states -> events = events.filter { it.state in states } }
            filter.minDate?.let { min -> events = events.filter { it.date_from?.isBefore(min) == false } }
            filter.selectedSport?.takeIf { it.isNotEmpty() }?.let { sports ->
                events = events.filter { event -> event.all_sports.any { it in sports } }
            }
            if (filter.ordering?.contains("date_from") == true) {
                events = if (filter.isAsc == true) events.sortedBy { it.date_from } else events.sortedByDescending { it.date_from }
            }
        }
        return ApiResult.success(PagedCollection(events, null))
    }
}
