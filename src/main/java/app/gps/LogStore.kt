package app.gps

import app.cache.UserDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.EventWidgetApi
import dao.LogDao
import dao.LogEntry
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Shortcut
import repository.apiCall

/**
 * The app's own log (kept in [logDao] until sent to the backend) and the widgets (shortcuts) of
 * the selected event, fetched through [eventWidgetApi] and kept in [userDao].
 */
class LogStore(
    val logDao: LogDao,
    val userDao: UserDao,
    val eventWidgetApi: EventWidgetApi,
) {
    suspend fun log(tag: String, message: String) {
        logDao.insert(LogEntry(timestamp = System.currentTimeMillis(), tag = tag, message = message))
    }

    fun logs(): Flow<List<LogEntry>> = logDao.observeAll()

    /** Sends every stored entry; they are removed once the backend took them. */
    suspend fun sendLogs(): ApiResult<Unit> {
        val entries = logDao.getAll()
        if (entries.isEmpty()) return ApiResult.success(Unit)
        val body = entries.map { mapOf("timestamp" to it.timestamp, "tag" to it.tag, "message" to it.message) }
        val result = apiCall { eventWidgetApi.sendLogs(body) }
        if (result.isSuccess) logDao.deleteAll()
        return result
    }

    fun widgets(): Flow<List<Shortcut>> = userDao.observeAll()

    /** Fetches the widgets of the selected event; they replace the stored ones. */
    suspend fun refreshWidgets(): ApiResult<List<Shortcut>> {
        val eventId = AppPreferences.selectedEventId() ?: -1L
        val result = apiCall { eventWidgetApi.getWidgets(eventId) }
        result.data?.let { userDao.replaceAll(it) }
        return result
    }
}
