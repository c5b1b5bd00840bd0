package app.gps

import dao.AppDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.EventsOverview

/** The overview of the app's events as last loaded (one row of the table of [appDao]). */
class AppScope(val appDao: AppDao) {

    fun observeOverview(): Flow<EventsOverview?> = appDao.observeAll().map { it.firstOrNull() }

    suspend fun getOverview(): EventsOverview? = appDao.getAll().firstOrNull()

    /** Keeps [overview] in place of the one stored before. */
    suspend fun save(overview: EventsOverview) {
        appDao.replaceAll(listOf(overview))
    }
}
