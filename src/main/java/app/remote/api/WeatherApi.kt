package app.remote.api

import mapdata.CurrentWeather
import nu.veldezo.event_core.data.remote.response.WeatherAlertResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The weather service (its own adapter, base URL ".../api/v1/weather/en/" and token). Paths are
 * the position; "dataSets" picks what the answer holds.
 */
interface WeatherApi {
    @GET("{latitude}/{longitude}")
    suspend fun getWeatherAlerts(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query("dataSets") dataSets: String = "weatherAlerts",
    ): WeatherAlertResponse

    @GET("{latitude}/{longitude}/current")
    suspend fun getCurrentWeather(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
        @Query("timezone") timezone: String,
    ): CurrentWeather
}
