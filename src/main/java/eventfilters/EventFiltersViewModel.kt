package eventfilters

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.gps.AppScope
import app.gps.LocalStore
import nu.veldezo.event_core.data.model.EventsOverview

/**
 * The event list's filters: the chosen filters (kept in the saved state under their names, so
 * they survive process death) and the events overview that the filter choices come from.
 */
class EventFiltersViewModel(
    val handle: SavedStateHandle,
    val eventRepository: LocalStore,
    val overviewSource: AppScope,
) : ViewModel() {

    /** The stored events overview (its sports, countries and dates give the filter choices). */
    val overview: LiveData<EventsOverview?> = overviewSource.observeOverview().asLiveData()

    /** The chosen filters, name to value. */
    val filters: LiveData<Map<String, String>> = handle.getLiveData(KEY_FILTERS, emptyMap())

    /** Sets filter [name] to [value]; a null value removes the filter. */
    fun setFilter(name: String, value: String?) {
        val current = handle.get<Map<String, String>>(KEY_FILTERS).orEmpty()
        handle[KEY_FILTERS] = if (value == null) current - name else current + (name to value)
    }

    fun clearFilters() {
        handle[KEY_FILTERS] = emptyMap<String, String>()
    }

    companion object {
        const val KEY_FILTERS = "event_filters"
    }
}
