package app.entity

import androidx.room.Entity
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherCondition

/** The forecast of one day at the selected event (the weather_day table). */
@Entity(tableName = "weather_day", primaryKeys = ["date", "selectedEventId"])
data class WeatherDay(
    val date: ZonedDateTime,
    val temperatureMax: Double,
    val temperatureMin: Double,
    val conditionCode: WeatherCondition,
    val windSpeedAvg: Double,
    val humidity: Double,
    val precipitationChance: Double,
    val precipitationAmount: Double,
    val maxUvIndex: Int,
    val windSpeed: Double,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long,
)
