/*
 * Keeps the events list state. It holds the selected preset, the preset items, the current
 * pagination and the loaded events. A preset is applied by storing its filter in
 * `eventFilterRepository`, and the `events` source reloads the first page for each value that
 * `filter` emits. The default preset is applied once in `init`.
 */
package event.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.data.EventFilterRepository
import app.data.EventRepository
import app.data.filter.defaultPresets
import app.livedata.combine
import app.mapping.MappingFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.DefaultPreset
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.shared.data.model.Pagination

class EventsListViewModel(
    val eventRepository: EventRepository,
    val eventFilterRepository: EventFilterRepository,
    val analytics: AnalyticsTracker
) : LoadingViewModel() {
    /**
     * Set by `LoadEventsCoroutine` on each successful load and read by `EventsListCallback` to
     * decide on the load-next marker.
     */
    var pagination: Pagination? = null

    val selectedPreset = MutableLiveData<EventFilterPreset>()
    val filter = eventFilterRepository.observeFilter()
    /**
     * Recomputed whenever the selected preset or the filter changes.
     */
    val presetItems = combine(selectedPreset, MutableLiveData(defaultPresets()), filter).map(MappingFunction(2))

    private var loadJob: Job? = null

    // Reloads the first page whenever the filter changes
    val events = MediatorLiveData<List<Any>>().apply {
        // Cancelling the previous job keeps a slower, older request from overwriting the results
        // for a newer filter.
        addSource(filter) { filter ->
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                LoadEventsCoroutine(this@EventsListViewModel, filter, 0).run()
            }
        }
    }
    val eventList = events

    init {
        // This runs after `events` is set up, so a filter stored here can reach its source.
        applyPreset(DefaultPreset)
    }

    fun applyPreset(preset: EventFilterPreset) {
        selectedPreset.value = preset
        val filter = preset.getFilter()
        // This job only stores the filter and is not tracked in `loadJob`. Loading happens through
        // the `filter` source.
        viewModelScope.launch {
            LoadEventsCoroutine(this@EventsListViewModel, filter, 1).run()
        }
    }
}
