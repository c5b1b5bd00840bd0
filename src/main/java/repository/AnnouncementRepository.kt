package repository

import app.cache.AnnouncementDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Notification

/**
 * The announcements (messages of the organiser) that reached the app, kept in the database:
 * newest first, with their read state.
 */
class AnnouncementRepository(val announcementDao: AnnouncementDao) {

    fun announcements(): Flow<List<Notification>> =
        announcementDao.observeAll().map { list -> list.sortedByDescending { it.date } }

    fun unreadCount(): Flow<Int> = announcementDao.observeAll().map { list -> list.count { !it.read } }

    /** Stores [items]; an announcement with the same id is replaced, keeping its read state. */
    suspend fun store(items: List<Notification>) {
        val readIds = announcementDao.getAll().filter { it.read }.map { it.id }.toSet()
        announcementDao.insertAll(items.map { if (it.id in readIds) it.copy(read = true) else it })
    }

    suspend fun markRead(id: Long) {
        val item = announcementDao.getById(id) ?: return
        if (!item.read) announcementDao.insert(item.copy(read = true))
    }

    /** Marks the announcement [id] as [read] or as not read yet; an unknown id changes nothing. */
    suspend fun setRead(id: Long, read: Boolean) {
        val item = announcementDao.getById(id) ?: return
        if (item.read != read) announcementDao.insert(item.copy(read = read))
    }

    suspend fun markAllRead() {
        val unread = announcementDao.getAll().filter { !it.read }
        if (unread.isNotEmpty()) announcementDao.insertAll(unread.map { it.copy(read = true) })
    }

    suspend fun clear() {
        announcementDao.deleteAll()
    }
}
