package app.entity

import androidx.room.Entity
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

/** The forecast of one hour ([dateTime], on the day [dayDate]) at the selected event (weather_hourly). */
@Entity(tableName = "weather_hourly", primaryKeys = ["dateTime", "selectedEventId"])
data class WeatherHourly(
    val dateTime: ZonedDateTime,
    val dayDate: ZonedDateTime,
    val temperature: Double,
    val humidity: Double,
    val windSpeed: Double,
    val precipitationAmount: Double,
    val uvIndex: Int,
    val conditionCode: WeatherCondition,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long,
)
