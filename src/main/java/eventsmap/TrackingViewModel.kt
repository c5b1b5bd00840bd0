package eventsmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.EventFilterRepository
import app.data.EventRepository
import app.data.filter.EventFilter
import app.network.dataOrNull
import app.preferences.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event

/**
 * The events map: the events that match the filter (shown as markers and in the sheet's list),
 * the user's favourite events, and the events that can be placed on the map.
 */
@HiltViewModel
class TrackingViewModel @Inject constructor(
    val eventRepository: EventRepository,
    val eventFilterRepository: EventFilterRepository,
) : ViewModel() {

    private val mutableFiltered = MutableLiveData<List<Event>>(emptyList())

    /** The events that match the current filter. */
    val filteredEvents: LiveData<List<Event>> = mutableFiltered

    private val mutableSearched = MutableLiveData<List<Any>>(emptyList())

    /** The events of the detail list under the map (the same events, for the detail rows). */
    val searchedEvents: LiveData<List<Any>> = mutableSearched

    private val mutableFavorites = MutableLiveData(favoriteIds())

    /** Ids of the events the user marked as favourite. */
    val favoriteEvents: LiveData<Set<Long>> = mutableFavorites

    /** Ids of the favourite events among the listed ones. */
    val attendingEvents: LiveData<Set<Long>> = MutableLiveData(emptySet())

    private val mutableNearby = MutableLiveData<List<Event>>(emptyList())

    /** The listed events that have a position, so they can be placed on the map. */
    val nearbyEvents: LiveData<List<Event>> = mutableNearby

    private val mutableRecenter = MutableLiveData<Unit?>(null)

    /** Set when the map should move back to the listed events. */
    val recenterRequest: LiveData<Unit?> = mutableRecenter

    private var loadJob: Job? = null

    /** The filter the events are loaded with; a change loads them again. */
    private var currentFilter: Any? = null

    private val filterObserver = androidx.lifecycle.Observer<Any?> { filter ->
        currentFilter = filter
        refresh()
    }

    private val filterSource = eventFilterRepository.observeFilter()

    init {
        @Suppress("UNCHECKED_CAST")
        (filterSource as LiveData<Any?>).observeForever(filterObserver)
    }

    override fun onCleared() {
        @Suppress("UNCHECKED_CAST")
        (filterSource as LiveData<Any?>).removeObserver(filterObserver)
    }

    /** Loads the events for the current filter again; a load under way is replaced. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val filter = currentFilter as? EventFilter ?: return@launch
            val collection = dataOrNull(eventRepository.getEvents(filter)) ?: return@launch
            val events = collection.data.filterIsInstance<Event>()
            mutableFiltered.value = events
            mutableSearched.value = events
            mutableNearby.value = events.filter { it.latitude != null && it.longitude != null }
            (attendingEvents as MutableLiveData).value =
                events.map { it.id }.filter { it in favoriteIds() }.toSet()
        }
    }

    fun retry() = refresh()

    fun recenter() {
        mutableRecenter.value = Unit
        mutableRecenter.value = null
    }

    /** Adds the event to the favourites, or removes it when it is one already. */
    fun toggleFavorite(event: Event) {
        val ids = favoriteIds().toMutableSet()
        if (!ids.remove(event.id)) ids.add(event.id)
        AppPreferences.preferences.edit()
            .putString(AppPreferences.KEY_SAVED_EVENTS, ids.joinToString(";"))
            .apply()
        mutableFavorites.value = ids
        (attendingEvents as MutableLiveData).value =
            mutableFiltered.value.orEmpty().map { it.id }.filter { it in ids }.toSet()
    }

    private fun favoriteIds(): Set<Long> = AppPreferences.savedEventIds().toSet()
}
