package app.gps

import app.cache.WeatherDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.EventSponsorApi
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.SponsorCategory
import repository.apiCall

/**
 * The sponsors of the selected event, by category: fetched through [eventSponsorApi] and kept in
 * the sponsor_category table of [weatherDao], which the sponsor list observes.
 */
class TimerStore(
    val eventSponsorApi: EventSponsorApi,
    val weatherDao: WeatherDao,
) {
    /** The sponsor_category table's access object, under the name the sponsor list reads. */
    val dao: WeatherDao
        get() = weatherDao

    fun sponsorCategories(): Flow<List<SponsorCategory>> = weatherDao.observeAll()

    /** Fetches the sponsors of the selected event; they replace the stored ones. */
    suspend fun refreshSponsors(): ApiResult<List<SponsorCategory>> {
        val eventId = AppPreferences.selectedEventId() ?: -1L
        val result = apiCall { eventSponsorApi.getSponsors(eventId) }
        result.data?.let { weatherDao.replaceAll(it) }
        return result
    }
}
