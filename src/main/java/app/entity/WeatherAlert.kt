package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/** A weather alert for the selected event's area (the weather_alerts table); an [id] of 0 gets a new id. */
@Entity(tableName = "weather_alerts")
data class WeatherAlert(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val attributionURL: String?,
    val certainty: String?,
    val countryCode: String?,
    val description: String,
    val detailsUrl: String,
    val eventSource: String?,
    val expireTime: ZonedDateTime?,
    val importance: String?,
    val issuedTime: ZonedDateTime?,
    val severity: WeatherAlertSeverity,
    val source: String,
    val urgency: String?,
    val lastUpdatedTimestamp: Long,
    val selectedEventId: Long,
)
