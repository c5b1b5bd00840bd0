package app.cache

import androidx.room.RoomDatabase
import app.database.LocalTimeAdapter
import app.entity.WeatherAlert
import app.entity.WeatherDay
import app.entity.WeatherHourly
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import mapdata.CurrentWeather
import nu.veldezo.event_core.data.model.WeatherCondition
import timing.TimingAdapter

/**
 * The weather at the selected event as last loaded: the current weather, the daily and hourly
 * forecasts and the alerts (tables current_weather, weather_day, weather_hourly and
 * weather_alerts). Every row carries the time it was loaded, so that the repository can tell
 * whether it is still fresh.
 */
abstract class MessageDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** Writes current_weather rows. */
    abstract val currentWeatherInsertAdapter: WeatherEntityInsertAdapter

    /** Writes weather_day rows. */
    abstract val weatherInsertAdapter: WeatherEntityInsertAdapter

    /** Writes weather_hourly rows. */
    abstract val hourlyInsertAdapter: WeatherEntityInsertAdapter

    /** Writes weather_alerts rows. */
    abstract val alertInsertAdapter: WeatherEntityInsertAdapter

    /** The date and time converter of the weather columns. */
    abstract fun dateConverter(): LocalTimeAdapter

    /** The condition stored as [value] (its code). */
    fun toWeatherCondition(value: String): WeatherCondition = WeatherCondition.fromCode(value)

    /** Stores the current weather, replacing the one stored for its event. */
    abstract suspend fun insertCurrentWeather(weather: CurrentWeather)

    /** The current weather stored for the event [selectedEventId], or null. */
    abstract suspend fun getCurrentWeather(selectedEventId: Long?): CurrentWeather?

    /** The current weather stored for the event [selectedEventId], again after each change. */
    abstract fun observeCurrentWeather(selectedEventId: Long?): Flow<CurrentWeather?>

    /** Whether no current weather younger than [maxAgeMinutes] at [nowTimestamp] (ms) is stored. */
    abstract suspend fun isCurrentWeatherStale(selectedEventId: Long?, nowTimestamp: Long, maxAgeMinutes: Int): Boolean

    /** Stores daily forecasts, replacing those of the same days. */
    abstract suspend fun insertWeatherDays(days: List<WeatherDay>)

    /** The daily forecasts stored for the event, by date. */
    abstract suspend fun getWeatherDays(selectedEventId: Long): List<WeatherDay>

    /** The daily forecasts stored for the event, by date, again after each change. */
    abstract fun observeWeatherDays(selectedEventId: Long): Flow<List<WeatherDay>>

    /** Whether no forecast of [date] younger than [maxAgeMinutes] at [nowTimestamp] (ms) is stored. */
    abstract suspend fun isWeatherDayStale(selectedEventId: Long?, date: ZonedDateTime, nowTimestamp: Long, maxAgeMinutes: Int): Boolean

    /** Stores hourly forecasts, replacing those of the same hours. */
    abstract suspend fun insertWeatherHourly(hours: List<WeatherHourly>)

    /** The hourly forecasts of the day [dayDate] stored for the event, by time. */
    abstract suspend fun getWeatherHourly(selectedEventId: Long, dayDate: ZonedDateTime): List<WeatherHourly>

    /** The hourly forecasts of the day [dayDate] stored for the event, by time, again after each change. */
    abstract fun observeWeatherHourly(selectedEventId: Long, dayDate: ZonedDateTime): Flow<List<WeatherHourly>>

    /** Stores weather alerts. */
    abstract suspend fun insertWeatherAlerts(alerts: List<WeatherAlert>)

    /** The weather alerts stored for the event, newest first, again after each change. */
    abstract fun observeWeatherAlerts(selectedEventId: Long): Flow<List<WeatherAlert>>

    /** Deletes everything stored for the event [selectedEventId]. */
    abstract suspend fun deleteWeather(selectedEventId: Long)

    companion object {
        /** The text that stores [code] in the weather tables. */
        @JvmStatic
        fun conditionCodeToString(converters: MessageDao, code: WeatherCondition): String = code.code
    }
}
