/*
 * Reads and writes the cached weather of events in four tables: current_weather, weather_day,
 * weather_hourly and weather_alerts. Each row is tagged with selectedEventId and the
 * lastUpdatedTimestamp at which it was loaded. Writes go through four WeatherEntityInsertAdapter
 * instances that are handed this object, each inside a write transaction. Reads run read-only and
 * map rows through one converter method per table. Each observe method wraps its query in a flow
 * that Room runs again after its own table changes. Dates are stored as text from the
 * LocalTimeAdapter and conditions as their code, so date filters compare that text. Freshness
 * checks are delegated to separate query objects run on a read connection.
 */
package app.cache

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import app.entity.WeatherAlert
import app.entity.WeatherDay
import app.entity.WeatherHourly
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import mapdata.CurrentWeather
import nu.veldezo.event_core.data.model.WeatherAlertSeverity
import timing.TimingAdapter

/**
 * The generated implementation of [MessageDao] (the weather tables): each method prepares its SQL
 * on a connection of the database and binds its values as parameters.
 */
class MessageDao_Impl(__db: RoomDatabase) : MessageDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database on first use; the builder must have registered a TimingAdapter, as
     * the companion's list requires.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Same lazy lookup for the date converter; dateConverter() forces it on the first date that is
     * bound or read.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * Kotlin initializes properties in declaration order, so the converter fields above are
     * already set when this object is passed to each adapter. Each adapter gets its own number.
     */
    override val weatherInsertAdapter: WeatherEntityInsertAdapter = WeatherEntityInsertAdapter(this, 0)

    override val hourlyInsertAdapter: WeatherEntityInsertAdapter = WeatherEntityInsertAdapter(this, 1)

    override val alertInsertAdapter: WeatherEntityInsertAdapter = WeatherEntityInsertAdapter(this, 2)

    override val currentWeatherInsertAdapter: WeatherEntityInsertAdapter = WeatherEntityInsertAdapter(this, 3)

    override fun dateConverter(): LocalTimeAdapter = __localTimeAdapter.value

    /**
     * Chooses bindNull or bindLong so that a nullable id can go into any parameter slot.
     */
    private fun __bindNullableLong(_stmt: SQLiteStatement, index: Int, value: Long?) {
        if (value == null) _stmt.bindNull(index) else _stmt.bindLong(index, value)
    }

    /**
     * Dates are bound as the converter's text, so a filter matches on that text rather than on the
     * instant: the bound value must format exactly as the stored one did.
     */
    private fun __bindDate(_stmt: SQLiteStatement, index: Int, value: ZonedDateTime?) {
        val _tmp: String? = dateConverter().fromDateTime(value)
        if (_tmp == null) _stmt.bindNull(index) else _stmt.bindText(index, _tmp)
    }

    /**
     * A NULL column gives null without calling the converter; each caller decides whether null is
     * allowed.
     */
    private fun __readDate(_stmt: SQLiteStatement, index: Int): ZonedDateTime? =
        if (_stmt.isNull(index)) null else dateConverter().toDateTime(_stmt.getText(index))

    /**
     * Maps one current_weather row; each column must be present in the result or
     * getColumnIndexOrThrow throws. daylight is stored as an integer and read as true for any
     * nonzero value, so 1 gives true and 0 gives false. uvIndex and windDirection are read as Long
     * and narrowed to Int. Only selectedEventId turns SQL NULL into null; the other columns are
     * read without a NULL check.
     */
    private fun __entityStatementConverter_CurrentWeather(_stmt: SQLiteStatement): CurrentWeather {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "conditionCode")
        val _columnIndexOfDaylight: Int = getColumnIndexOrThrow(_stmt, "daylight")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrecipitationIntensity: Int = getColumnIndexOrThrow(_stmt, "precipitationIntensity")
        val _columnIndexOfPressure: Int = getColumnIndexOrThrow(_stmt, "pressure")
        val _columnIndexOfPressureTrend: Int = getColumnIndexOrThrow(_stmt, "pressureTrend")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfTemperatureApparent: Int = getColumnIndexOrThrow(_stmt, "temperatureApparent")
        val _columnIndexOfTemperatureDewPoint: Int = getColumnIndexOrThrow(_stmt, "temperatureDewPoint")
        val _columnIndexOfUvIndex: Int = getColumnIndexOrThrow(_stmt, "uvIndex")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "windDirection")
        val _columnIndexOfWindGust: Int = getColumnIndexOrThrow(_stmt, "windGust")
        val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
        val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt, "selectedEventId")
        return CurrentWeather(
            id = _stmt.getText(_columnIndexOfId),
            conditionCode = toWeatherCondition(_stmt.getText(_columnIndexOfConditionCode)),
            daylight = _stmt.getLong(_columnIndexOfDaylight).toInt() != 0,
            humidity = _stmt.getDouble(_columnIndexOfHumidity),
            name = _stmt.getText(_columnIndexOfName),
            precipitationIntensity = _stmt.getDouble(_columnIndexOfPrecipitationIntensity),
            pressure = _stmt.getDouble(_columnIndexOfPressure),
            pressureTrend = _stmt.getText(_columnIndexOfPressureTrend),
            temperature = _stmt.getDouble(_columnIndexOfTemperature),
            temperatureApparent = _stmt.getDouble(_columnIndexOfTemperatureApparent),
            temperatureDewPoint = _stmt.getDouble(_columnIndexOfTemperatureDewPoint),
            uvIndex = _stmt.getLong(_columnIndexOfUvIndex).toInt(),
            visibility = _stmt.getDouble(_columnIndexOfVisibility),
            windDirection = _stmt.getLong(_columnIndexOfWindDirection).toInt(),
            windGust = _stmt.getDouble(_columnIndexOfWindGust),
            windSpeed = _stmt.getDouble(_columnIndexOfWindSpeed),
            lastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp),
            selectedEventId = if (_stmt.isNull(_columnIndexOfSelectedEventId)) null else _stmt.getLong(_columnIndexOfSelectedEventId),
        )
    }

    /**
     * date is required, and a NULL date throws IllegalStateException instead of yielding a
     * forecast without a day. The condition text goes through toWeatherCondition, that is
     * WeatherCondition.fromCode.
     */
    private fun __entityStatementConverter_WeatherDay(_stmt: SQLiteStatement): WeatherDay {
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTemperatureMax: Int = getColumnIndexOrThrow(_stmt, "temperatureMax")
        val _columnIndexOfTemperatureMin: Int = getColumnIndexOrThrow(_stmt, "temperatureMin")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "conditionCode")
        val _columnIndexOfWindSpeedAvg: Int = getColumnIndexOrThrow(_stmt, "windSpeedAvg")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
        val _columnIndexOfPrecipitationChance: Int = getColumnIndexOrThrow(_stmt, "precipitationChance")
        val _columnIndexOfPrecipitationAmount: Int = getColumnIndexOrThrow(_stmt, "precipitationAmount")
        val _columnIndexOfMaxUvIndex: Int = getColumnIndexOrThrow(_stmt, "maxUvIndex")
        val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
        val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt, "selectedEventId")
        return WeatherDay(
            date = __readDate(_stmt, _columnIndexOfDate) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
            temperatureMax = _stmt.getDouble(_columnIndexOfTemperatureMax),
            temperatureMin = _stmt.getDouble(_columnIndexOfTemperatureMin),
            conditionCode = toWeatherCondition(_stmt.getText(_columnIndexOfConditionCode)),
            windSpeedAvg = _stmt.getDouble(_columnIndexOfWindSpeedAvg),
            humidity = _stmt.getDouble(_columnIndexOfHumidity),
            precipitationChance = _stmt.getDouble(_columnIndexOfPrecipitationChance),
            precipitationAmount = _stmt.getDouble(_columnIndexOfPrecipitationAmount),
            maxUvIndex = _stmt.getLong(_columnIndexOfMaxUvIndex).toInt(),
            windSpeed = _stmt.getDouble(_columnIndexOfWindSpeed),
            lastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp),
            selectedEventId = _stmt.getLong(_columnIndexOfSelectedEventId),
        )
    }

    /**
     * dateTime and dayDate are both required. The hourly queries select on dayDate, so it must be
     * written in the same converter text as the date those queries are given.
     */
    private fun __entityStatementConverter_WeatherHourly(_stmt: SQLiteStatement): WeatherHourly {
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfDayDate: Int = getColumnIndexOrThrow(_stmt, "dayDate")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "humidity")
        val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt, "windSpeed")
        val _columnIndexOfPrecipitationAmount: Int = getColumnIndexOrThrow(_stmt, "precipitationAmount")
        val _columnIndexOfUvIndex: Int = getColumnIndexOrThrow(_stmt, "uvIndex")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "conditionCode")
        val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")
        val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt, "selectedEventId")
        return WeatherHourly(
            dateTime = __readDate(_stmt, _columnIndexOfDateTime) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
            dayDate = __readDate(_stmt, _columnIndexOfDayDate) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
            temperature = _stmt.getDouble(_columnIndexOfTemperature),
            humidity = _stmt.getDouble(_columnIndexOfHumidity),
            windSpeed = _stmt.getDouble(_columnIndexOfWindSpeed),
            precipitationAmount = _stmt.getDouble(_columnIndexOfPrecipitationAmount),
            uvIndex = _stmt.getLong(_columnIndexOfUvIndex).toInt(),
            conditionCode = toWeatherCondition(_stmt.getText(_columnIndexOfConditionCode)),
            lastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp),
            selectedEventId = _stmt.getLong(_columnIndexOfSelectedEventId),
        )
    }

    /**
     * The local text helper looks a column up by name and turns SQL NULL into null. Optional
     * fields stay null, while description, detailsUrl, source and severity throw
     * IllegalStateException when NULL. severity must hold the exact name of a WeatherAlertSeverity
     * constant, because valueOf throws IllegalArgumentException for any other text.
     */
    private fun __entityStatementConverter_WeatherAlert(_stmt: SQLiteStatement): WeatherAlert {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(_stmt, name)
            return if (_stmt.isNull(index)) null else _stmt.getText(index)
        }
        return WeatherAlert(
            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
            attributionURL = text("attributionURL"),
            certainty = text("certainty"),
            countryCode = text("countryCode"),
            description = text("description") ?: error("Expected NON-NULL 'kotlin.String', but it was NULL."),
            detailsUrl = text("detailsUrl") ?: error("Expected NON-NULL 'kotlin.String', but it was NULL."),
            eventSource = text("eventSource"),
            expireTime = __readDate(_stmt, getColumnIndexOrThrow(_stmt, "expireTime")),
            importance = text("importance"),
            issuedTime = __readDate(_stmt, getColumnIndexOrThrow(_stmt, "issuedTime")),
            severity = WeatherAlertSeverity.valueOf(text("severity") ?: error("Expected NON-NULL 'WeatherAlertSeverity', but it was NULL.")),
            source = text("source") ?: error("Expected NON-NULL 'kotlin.String', but it was NULL."),
            urgency = text("urgency"),
            lastUpdatedTimestamp = _stmt.getLong(getColumnIndexOrThrow(_stmt, "lastUpdatedTimestamp")),
            selectedEventId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "selectedEventId")),
        )
    }

    /**
     * One write transaction per call; the adapter decides how a row for the same event is handled.
     */
    override suspend fun insertCurrentWeather(weather: CurrentWeather) {
        performSuspending(__db, false, true) { _connection ->
            currentWeatherInsertAdapter.insert(_connection, weather)
        }
    }

    override suspend fun getCurrentWeather(selectedEventId: Long?): CurrentWeather? {
        val _sql: String = "SELECT * FROM current_weather WHERE selectedEventId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A null id binds SQL NULL, and in SQL `selectedEventId = NULL` is never true, so
                // a null id finds no row and the result is null.
                __bindNullableLong(_stmt, 1, selectedEventId)
                if (_stmt.step()) __entityStatementConverter_CurrentWeather(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeCurrentWeather(selectedEventId: Long?): Flow<CurrentWeather?> {
        val _sql: String = "SELECT * FROM current_weather WHERE selectedEventId = ?"
        return createFlow(__db, false, arrayOf("current_weather")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                __bindNullableLong(_stmt, 1, selectedEventId)
                if (_stmt.step()) __entityStatementConverter_CurrentWeather(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the freshness query object on a read-only connection and casts its result; anything
     * other than a Boolean throws ClassCastException here.
     */
    override suspend fun isCurrentWeatherStale(selectedEventId: Long?, nowTimestamp: Long, maxAgeMinutes: Int): Boolean =
        performSuspending(__db, true, false) { _connection ->
            CurrentWeatherFreshQuery(selectedEventId, nowTimestamp, maxAgeMinutes).invoke(_connection) as Boolean
        }

    override suspend fun insertWeatherDays(days: List<WeatherDay>) {
        // All days are written in one transaction, so a failure part-way keeps none of them.
        performSuspending(__db, false, true) { _connection ->
            weatherInsertAdapter.insertAll(_connection, days)
        }
    }

    override suspend fun getWeatherDays(selectedEventId: Long): List<WeatherDay> {
        // ORDER BY date sorts the stored date text, so the list follows the order of the
        // converter's strings.
        val _sql: String = "SELECT * FROM weather_day WHERE selectedEventId = ? ORDER BY date"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, selectedEventId)
                val _result: MutableList<WeatherDay> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_WeatherDay(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeWeatherDays(selectedEventId: Long): Flow<List<WeatherDay>> {
        val _sql: String = "SELECT * FROM weather_day WHERE selectedEventId = ? ORDER BY date"
        // Runs again only when weather_day changes; writes to the other weather tables do not
        // trigger it.
        return createFlow(__db, false, arrayOf("weather_day")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, selectedEventId)
                val _result: MutableList<WeatherDay> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_WeatherDay(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same pattern as the current-weather check, but this object and the date are also passed to
     * the query object.
     */
    override suspend fun isWeatherDayStale(selectedEventId: Long?, date: ZonedDateTime, nowTimestamp: Long, maxAgeMinutes: Int): Boolean =
        performSuspending(__db, true, false) { _connection ->
            WeatherDayFreshQuery(selectedEventId, this, date, nowTimestamp, maxAgeMinutes).invoke(_connection) as Boolean
        }

    override suspend fun insertWeatherHourly(hours: List<WeatherHourly>) {
        // One transaction for the whole list; a failing row rolls back the rows written before it.
        performSuspending(__db, false, true) { _connection ->
            hourlyInsertAdapter.insertAll(_connection, hours)
        }
    }

    override suspend fun getWeatherHourly(selectedEventId: Long, dayDate: ZonedDateTime): List<WeatherHourly> {
        // Both the event and the exact dayDate text must match, so an hourly row is found only
        // through the day it was stored under, never through its own dateTime.
        val _sql: String = "SELECT * FROM weather_hourly WHERE selectedEventId = ? AND dayDate = ? ORDER BY dateTime"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, selectedEventId)
                __bindDate(_stmt, 2, dayDate)
                val _result: MutableList<WeatherHourly> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_WeatherHourly(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeWeatherHourly(selectedEventId: Long, dayDate: ZonedDateTime): Flow<List<WeatherHourly>> {
        val _sql: String = "SELECT * FROM weather_hourly WHERE selectedEventId = ? AND dayDate = ? ORDER BY dateTime"
        // Watches weather_hourly alone; a new daily forecast does not re-run this query.
        return createFlow(__db, false, arrayOf("weather_hourly")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, selectedEventId)
                __bindDate(_stmt, 2, dayDate)
                val _result: MutableList<WeatherHourly> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_WeatherHourly(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertWeatherAlerts(alerts: List<WeatherAlert>) {
        // The alerts are stored together or not at all, inside one transaction.
        performSuspending(__db, false, true) { _connection ->
            alertInsertAdapter.insertAll(_connection, alerts)
        }
    }

    override fun observeWeatherAlerts(selectedEventId: Long): Flow<List<WeatherAlert>> {
        // Newest first by the issuedTime text. SQLite sorts NULL lowest, so alerts without an
        // issued time come last.
        val _sql: String = "SELECT * FROM weather_alerts WHERE selectedEventId = ? ORDER BY issuedTime DESC"
        return createFlow(__db, false, arrayOf("weather_alerts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, selectedEventId)
                val _result: MutableList<WeatherAlert> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_WeatherAlert(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteWeather(selectedEventId: Long) {
        // The four deletes share one transaction, so either every table loses the event's rows or,
        // after a failure, none do. The flows of every affected table run again after the commit.
        performSuspending(__db, false, true) { _connection ->
            for (_table in arrayOf("current_weather", "weather_day", "weather_hourly", "weather_alerts")) {
                // The table name comes only from the fixed array above; the event id is bound as a
                // parameter.
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `" + _table + "` WHERE selectedEventId = ?")
                try {
                    _stmt.bindLong(1, selectedEventId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class, LocalTimeAdapter::class)
    }
}
