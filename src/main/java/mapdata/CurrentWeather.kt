package mapdata

import nu.veldezo.event_core.data.model.WeatherCondition

/**
 * The weather now at the selected event, as stored in the current_weather table (one row, id
 * "current_weather"). Temperatures in °C, wind in km/h, humidity as a share (0.5 is 50 %),
 * pressure in hPa, visibility in km, wind direction in degrees.
 */
data class CurrentWeather(
    val id: String,
    val conditionCode: WeatherCondition,
    val daylight: Boolean,
    val humidity: Double,
    val name: String,
    val precipitationIntensity: Double,
    val pressure: Double,
    val pressureTrend: String,
    val temperature: Double,
    val temperatureApparent: Double,
    val temperatureDewPoint: Double,
    val uvIndex: Int,
    val visibility: Double,
    val windDirection: Int,
    val windGust: Double,
    val windSpeed: Double,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long?,
) {
    /** The condition, the same as [conditionCode]. */
    val condition: WeatherCondition
        get() = conditionCode

    val isDaylight: Boolean
        get() = daylight
}
