/*
 * Holds saved-events state: a count, pagination and an event list fed by a query on the
 * favourite_events_cache table.
 */
package app.savedevents

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i_2
import app.base.LoadingViewModel
import app.cache.FavouriteEventsQuery
import app.gps.LocalStore
import app.purchases.DelegatingObserver
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination

class SavedEventsViewModel(
    val eventRepository: LocalStore
) : LoadingViewModel() {

    var pagination: Pagination? = null

    val eventCount = MutableLiveData<Int>()

    /**
     * This is the same object as eventCount, so a value set through either one reaches observers
     * of both.
     */
    val amountSaved: MutableLiveData<Int> = eventCount

    val events = MediatorLiveData<List<Event>>().apply {
        val dao = eventRepository.eventDao
        val favouriteEvents = dao.database.k().b(arrayOf("favourite_events_cache"), FavouriteEventsQuery(dao, 1))
        // The source is registered at construction, and the mediator observes it only while events
        // has an active observer.
        addSource(favouriteEvents, DelegatingObserver(i_2(this, 2), 3))
    }
}
