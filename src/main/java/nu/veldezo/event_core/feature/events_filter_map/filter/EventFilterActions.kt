package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.filter.binding.EventFilterViewModel
import country.CountryItem
import eventfilter.EventFilterState
import java.util.WeakHashMap
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport

/*
 * What the event filter sheet asks of its view model besides its members: the choices picked on
 * the sheet's pages are kept until the user applies them; applying stores them as the events
 * list's filter and then tells the sheet ([resultsLiveData]).
 */

private class PendingFilter {
    val changes = LinkedHashMap<EventFilterKey, Any?>()
    val results = MutableLiveData<EventFilterState>()
}

private val pendingFilters = WeakHashMap<EventFilterViewModel, PendingFilter>()

private val EventFilterViewModel.pending: PendingFilter
    get() = synchronized(pendingFilters) { pendingFilters.getOrPut(this) { PendingFilter() } }

/** Keeps the choice picked for a filter (the filter's key with the chosen value) until [apply]. */
fun EventFilterViewModel.update(change: Pair<EventFilterKey, Any?>) {
    pending.changes[change.first] = change.second
}

/** The filter stored by each [apply], once it has been stored. */
val EventFilterViewModel.resultsLiveData: LiveData<EventFilterState>
    get() = pending.results

/**
 * Stores the current filter with the kept choices laid over it as the events list's filter; a
 * sport or race state is added to (or, when already chosen, taken from) the chosen set.
 */
fun EventFilterViewModel.apply() {
    val state = pending
    val changes = LinkedHashMap(state.changes)
    state.changes.clear()
    viewModelScope.launch {
        var filter = eventFilterRepository.observeFilter().value ?: EventFilterState()
        for ((key, value) in changes) {
            filter = when (key) {
                EventFilterKey.SPORT -> (value as? Sport)?.let { sport ->
                    val sports = filter.selectedSport.orEmpty()
                    filter.copy(selectedSport = if (sport in sports) sports - sport else sports + sport)
                } ?: filter.copy(selectedSport = null)
                EventFilterKey.STATE -> (value as? RaceState)?.let { raceState ->
                    val states = filter.selectedState.orEmpty()
                    filter.copy(selectedState = if (raceState in states) states - raceState else states + raceState)
                } ?: filter.copy(selectedState = null)
                EventFilterKey.DATE -> filter.copy(dateRange = value as DateRange?)
                EventFilterKey.COUNTRY -> filter.copy(country = value as CountryItem?)
                EventFilterKey.SORT_BY -> filter.copy(ordering = (value as? String)?.let { setOf(it) })
                EventFilterKey.SORT_DESCENDING -> filter.copy(isAsc = (value as Boolean?)?.not())
                else -> filter
            }
        }
        eventFilterRepository.setFilter(filter)
        state.results.value = filter
    }
}
