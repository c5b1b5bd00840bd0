package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dao.AppDao
import eventfilter.EventFilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.EventsOverview

/**
 * The overview of the app's events as last loaded (one row of the table of [appDao]), and the
 * filter that the events lists are searched with (kept for the app's run; it starts empty).
 */
class AppScope(val appDao: AppDao) {

    fun observeOverview(): Flow<EventsOverview?> = appDao.observeAll().map { it.firstOrNull() }

    suspend fun getOverview(): EventsOverview? = appDao.getAll().firstOrNull()

    /** Keeps [overview] in place of the one stored before. */
    suspend fun save(overview: EventsOverview) {
        appDao.replaceAll(listOf(overview))
    }

    private val filter = MutableLiveData(EventFilterState())

    /** The current events filter, again after each change. */
    fun observeFilter(): LiveData<EventFilterState> = filter

    /** Makes [value] the current events filter (handed to the observers on the main thread). */
    suspend fun setFilter(value: EventFilterState) {
        withContext(Dispatchers.Main) { filter.value = value }
    }

    /** The parts of the current filter that are set, by filter key, again after each change. */
    fun getFilters(): LiveData<Map<EventFilterKey, Any?>> = filter.map { state ->
        buildMap {
            state.selectedSport?.takeIf { it.isNotEmpty() }?.let { put(EventFilterKey.SPORT, it) }
            state.dateRange?.let { put(EventFilterKey.DATE, it) }
            state.country?.let { put(EventFilterKey.COUNTRY, it) }
            state.selectedState?.takeIf { it.isNotEmpty() }?.let { put(EventFilterKey.STATE, it) }
            state.ordering?.takeIf { it.isNotEmpty() }?.let { put(EventFilterKey.SORT_BY, it) }
            state.isAsc?.let { put(EventFilterKey.SORT_DESCENDING, !it) }
        }
    }
}
