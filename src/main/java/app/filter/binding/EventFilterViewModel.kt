package app.filter.binding

import androidx.lifecycle.MediatorLiveData
import app.base.LoadingViewModel
import event.EventChannel
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import repository.EventFilterRepository

/*
 * Exposes event filters from repository for UI consumption.
 */
class EventFilterViewModel(val eventFilterRepository: EventFilterRepository) : LoadingViewModel() {

    val filterSubject = EventChannel(3)
    val filterSubjectView = filterSubject

    /** Live data mirror of the current filters. */
    val filterResults = MediatorLiveData<Map<EventFilterKey, Any?>>()
    /**
     * This getter returns the same instance as filterResults, not a copy.
     */
    val publicResults: MediatorLiveData<Map<EventFilterKey, Any?>>
        get() = filterResults

    init {
        // Each repository emission replaces the whole map. The mediator only observes its source
        // while it has active observers itself.
        filterResults.addSource(eventFilterRepository.getFilters(), filterResults::setValue)
    }
}
