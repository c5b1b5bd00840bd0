/*
 * Runs one step of the events list's loading, chosen by `label`. Label 0 fetches events for
 * `filter` and replaces the list contents, while any other label stores the filter in the
 * repository.
 */
package event.list

import app.data.filter.EventFilter
import app.network.dataOrNull
import app.util.appendAll
import app.util.clearList

class LoadEventsCoroutine(
    val viewModel: EventsListViewModel,
    val filter: EventFilter?,
    val label: Int
) {

    suspend fun run() {
        if (label == 0) {
            val events = viewModel.events
            val collection = dataOrNull(viewModel.eventRepository.getEvents(filter))
            // A null result leaves the current list and pagination unchanged.
            if (collection != null) {
                clearList(events)
                // Pagination is updated before the new events are appended, so observers of the
                // list read the new next link.
                viewModel.pagination = collection.pagination
                appendAll(events, collection.data)
            }
        } else {
            // A null filter is stored as a default `EventFilter()`.
            viewModel.eventFilterRepository.setFilter(filter ?: EventFilter())
        }
    }
}
