package app.gps

import app.cache.MessageDao
import app.dao.ApiResult
import app.remote.api.WeatherApi
import app.weather.WeatherAlert
import java.util.TimeZone
import mapdata.CurrentWeather
import repository.apiCall
import selection.EventSelection

/**
 * The weather at the selected event: alerts and current conditions from the weather service
 * ([weatherApi]); the current conditions are kept per event in [messageDao].
 */
class MessageRepository(
    val weatherApi: WeatherApi,
    val messageDao: MessageDao,
) {
    /** The alerts in force at [latitude], [longitude]; empty when none or when the call fails. */
    suspend fun getWeatherAlerts(latitude: Double, longitude: Double): List<WeatherAlert> {
        val response = apiCall { weatherApi.getWeatherAlerts(latitude, longitude) }.data ?: return emptyList()
        val data = response.weatherAlerts
        return data.alerts.map { alert ->
            WeatherAlert(
                description = alert.description,
                severity = alert.severity,
                source = alert.source,
                headline = alert.eventSource,
                areaId = alert.areaId,
                alertUrl = alert.detailsUrl.ifEmpty { data.detailsUrl.orEmpty() },
            )
        }
    }

    /**
     * Fetches the current weather at the selected event's location and stores it; nothing is
     * asked (null) without a selected event or without its location.
     */
    suspend fun refreshWeather(): ApiResult<CurrentWeather>? {
        val event = EventSelection.current() ?: return null
        val latitude = event.latitude ?: return null
        val longitude = event.longitude ?: return null
        val zone = TimeZone.getDefault().id
        val result = apiCall { weatherApi.getCurrentWeather(latitude, longitude, zone) }
        // Stored under the event it was asked for, which the weather screens look it up by.
        result.data?.let { messageDao.insertCurrentWeather(it.copy(selectedEventId = event.id)) }
        return result
    }
}
