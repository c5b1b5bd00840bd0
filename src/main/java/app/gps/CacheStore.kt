package app.gps

import api.CacheApi
import app.dao.ApiResult
import app.preferences.AppPreferences
import dao.CacheDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import repository.apiCall

/**
 * The points of interest and the contacts of the selected event, fetched through [cacheApi].
 * [cacheDao] records when each event's points and contacts were last fetched ("pois_<eventId>",
 * "contacts_<eventId>"). The contact screen knows this store as [ContactRepository].
 */
class CacheStore(
    val cacheApi: CacheApi,
    val cacheDao: CacheDao,
) {
    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    private val contactList = MutableStateFlow<List<ContactInfo>>(emptyList())

    /** The contacts of the selected event as last synced; empty before the first sync. */
    fun contacts(): StateFlow<List<ContactInfo>> = contactList.asStateFlow()

    /** Fetches the contacts of the selected event; a failed call keeps the ones shown. */
    suspend fun sync(): ApiResult<List<ContactInfo>> {
        val eventId = eventId()
        val result = apiCall { cacheApi.getContacts(eventId) }
        result.data?.let { contacts ->
            contactList.value = contacts
            cacheDao.insert(dao.CacheEntry("contacts_$eventId", contacts.size.toString(), System.currentTimeMillis()))
        }
        return result
    }

    suspend fun getPois(eventId: Long = eventId()): ApiResult<List<Poi>> {
        val result = apiCall { cacheApi.getPois(eventId) }
        result.data?.let { pois ->
            cacheDao.insert(dao.CacheEntry("pois_$eventId", pois.size.toString(), System.currentTimeMillis()))
        }
        return result
    }

    /** The points of interest along race [raceId] of the selected event. */
    suspend fun getPoiCache(raceId: Long, eventId: Long = eventId()): ApiResult<PoiCache> =
        apiCall { cacheApi.getPoiCache(eventId, raceId) }

    /** When the points of event [eventId] were last fetched (ms), null if never. */
    suspend fun lastFetched(eventId: Long = eventId()): Long? = cacheDao.get("pois_$eventId")?.updatedAt
}
