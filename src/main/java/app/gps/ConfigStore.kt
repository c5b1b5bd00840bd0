package app.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.TimelineApi
import dao.ConfigCacheDao
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Timeline
import repository.apiCall

/**
 * The timeline of each event (its updates, header and shortcuts): fetched through [timelineApi]
 * and kept in the timeline table of [configCacheDao], one row per event.
 */
class ConfigStore(
    val configCacheDao: ConfigCacheDao,
    val timelineApi: TimelineApi,
) {
    /** The timeline table's access object, under the name the timeline screen reads. */
    val timelineDao: ConfigCacheDao
        get() = configCacheDao

    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** The updates of the selected event's timeline as stored, refreshed while observed. */
    fun getTimeline(): LiveData<List<ListUpdate>> = liveData {
        val eventId = eventId()
        emitSource(configCacheDao.observeById(eventId).map { it?.updates.orEmpty() }.asLiveData())
        refreshTimeline(eventId)
    }

    /** Fetches the first page of event [eventId]'s timeline and stores it under the event's id. */
    suspend fun refreshTimeline(eventId: Long = eventId()): ApiResult<Timeline> {
        val result = apiCall { timelineApi.getTimeline(eventId) }
        result.data?.let { configCacheDao.insert(it.copy(id = eventId)) }
        return result
    }

    /**
     * Fetches the page of the selected event's timeline that [cursor] points at: a link with a
     * "page" query parameter, or the page number itself. The page is not stored; the caller adds
     * its updates to the ones it shows.
     */
    suspend fun loadTimelinePage(cursor: String): ApiResult<Timeline> {
        val page = cursor.toIntOrNull()
            ?: android.net.Uri.parse(cursor).getQueryParameter("page")?.toIntOrNull()
            ?: 1
        return apiCall { timelineApi.getTimeline(eventId(), page) }
    }
}
