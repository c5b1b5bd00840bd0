package app.gps

import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.TimetableApi
import dao.TimetableDao
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.TimetableItem
import repository.apiCall

/** The timetable of the selected event: fetched through [timetableApi], kept in [timetableDao]. */
class AnalyticsStore(
    val timetableApi: TimetableApi,
    val timetableDao: TimetableDao,
) {
    fun timetable(): Flow<List<TimetableItem>> = timetableDao.observeAll()

    /** Fetches the timetable of the selected event; it replaces the stored one. */
    suspend fun refreshTimetable(): ApiResult<List<TimetableItem>> {
        val eventId = AppPreferences.selectedEventId() ?: -1L
        val result = apiCall { timetableApi.getTimetable(eventId) }
        result.data?.let { timetableDao.replaceAll(it) }
        return result
    }
}
