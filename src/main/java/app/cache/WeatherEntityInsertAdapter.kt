/*
 * Writes weather entities into four SQLite tables through one adapter whose branch value picks
 * both the INSERT text and the matching bind logic. Branch 0 stores a WeatherDay, 1 a
 * WeatherHourly, 2 a WeatherAlert, and any other value a CurrentWeather. createQuery and bind read
 * the same branch field, so placeholders line up with the listed columns. Dates pass through the
 * MessageDao date converter and condition codes through MessageDao.conditionCodeToString. Every
 * statement is INSERT OR REPLACE, so a row that clashes on a unique key replaces the old row
 * instead of failing.
 */
package app.cache

import app.adapter.InsertStatementAdapter
import mapdata.CurrentWeather
import app.entity.WeatherAlert
import app.entity.WeatherDay
import app.entity.WeatherHourly
import app.sqlite.Statement
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

class WeatherEntityInsertAdapter(
    private val converters: MessageDao,
    private val branch: Int,
) : InsertStatementAdapter(0) {
    /**
     * The column order in each string defines the placeholder positions 1..n that bind fills.
     * Reordering a column here requires the same change in bind.
     */
    override fun createQuery(): String {
        when (branch) {
            0 -> return "INSERT OR REPLACE INTO `weather_day` (`date`,`temperatureMax`,`temperatureMin`,`conditionCode`,`windSpeedAvg`,`humidity`,`precipitationChance`,`precipitationAmount`,`maxUvIndex`,`windSpeed`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            1 -> return "INSERT OR REPLACE INTO `weather_hourly` (`dateTime`,`dayDate`,`temperature`,`humidity`,`windSpeed`,`precipitationAmount`,`uvIndex`,`conditionCode`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            // nullif(?, 0) stores NULL in id when the alert's id is 0, and stores the bound value
            // otherwise.
            2 -> return "INSERT OR REPLACE INTO `weather_alerts` (`id`,`attributionURL`,`certainty`,`countryCode`,`description`,`detailsUrl`,`eventSource`,`expireTime`,`importance`,`issuedTime`,`severity`,`source`,`urgency`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> return "INSERT OR REPLACE INTO `current_weather` (`id`,`conditionCode`,`daylight`,`humidity`,`name`,`precipitationIntensity`,`pressure`,`pressureTrend`,`temperature`,`temperatureApparent`,`temperatureDewPoint`,`uvIndex`,`visibility`,`windDirection`,`windGust`,`windSpeed`,`lastUpdatedTimestamp`,`selectedEventId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * entity is cast to the branch's type, so passing another type throws ClassCastException; all
     * placeholder indexes are 1-based.
     */
    override fun bind(
        statement: Statement,
        entity: Any?,
    ) {
        when (branch) {
            0 -> {
                val _tmp: WeatherDay = entity as WeatherDay
                // A null converter result binds SQL NULL rather than text.
                val _tmp_1: String? = converters.dateConverter().fromDateTime(_tmp.date)
                if (_tmp_1 == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmp_1)
                }
                // bindDouble is called with the value first and the index second, unlike bindLong
                // and bindText.
                statement.bindDouble(_tmp.temperatureMax, 2)
                statement.bindDouble(_tmp.temperatureMin, 3)
                val _tmp_2: String = MessageDao.conditionCodeToString(converters, _tmp.conditionCode)
                statement.bindText(4, _tmp_2)
                statement.bindDouble(_tmp.windSpeedAvg, 5)
                statement.bindDouble(_tmp.humidity, 6)
                statement.bindDouble(_tmp.precipitationChance, 7)
                statement.bindDouble(_tmp.precipitationAmount, 8)
                // maxUvIndex goes to position 9 and windSpeed to 10, matching their order in the
                // INSERT column list.
                statement.bindLong(9, _tmp.maxUvIndex)
                statement.bindDouble(_tmp.windSpeed, 10)
                statement.bindLong(11, _tmp.lastUpdatedTimestamp)
                statement.bindLong(12, _tmp.selectedEventId)
            }
            1 -> {
                val _tmp_3: WeatherHourly = entity as WeatherHourly
                // dateTime and dayDate both go through the same converter, so an hourly row stores
                // its day in the same text form that weather_day uses for date.
                val _tmp_4: String? = converters.dateConverter().fromDateTime(_tmp_3.dateTime)
                if (_tmp_4 == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmp_4)
                }
                val _tmp_5: String? = converters.dateConverter().fromDateTime(_tmp_3.dayDate)
                if (_tmp_5 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_5)
                }
                statement.bindDouble(_tmp_3.temperature, 3)
                statement.bindDouble(_tmp_3.humidity, 4)
                statement.bindDouble(_tmp_3.windSpeed, 5)
                statement.bindDouble(_tmp_3.precipitationAmount, 6)
                statement.bindLong(7, _tmp_3.uvIndex)
                val _tmp_6: String = MessageDao.conditionCodeToString(converters, _tmp_3.conditionCode)
                statement.bindText(8, _tmp_6)
                statement.bindLong(9, _tmp_3.lastUpdatedTimestamp)
                statement.bindLong(10, _tmp_3.selectedEventId)
            }
            2 -> {
                val _tmp_7: WeatherAlert = entity as WeatherAlert
                // The id is bound as-is; the nullif in the SQL is what turns 0 into NULL.
                statement.bindLong(1, _tmp_7.id)
                if (_tmp_7.attributionURL == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_7.attributionURL)
                }
                if (_tmp_7.certainty == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_7.certainty)
                }
                if (_tmp_7.countryCode == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_7.countryCode)
                }
                // description and detailsUrl are bound as text with no null check, unlike the
                // optional alert fields around them.
                statement.bindText(5, _tmp_7.description)
                statement.bindText(6, _tmp_7.detailsUrl)
                if (_tmp_7.eventSource == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_7.eventSource)
                }
                val _tmp_8: String? = converters.dateConverter().fromDateTime(_tmp_7.expireTime)
                if (_tmp_8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_8)
                }
                if (_tmp_7.importance == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_7.importance)
                }
                val _tmp_9: String? = converters.dateConverter().fromDateTime(_tmp_7.issuedTime)
                if (_tmp_9 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_9)
                }
                // The when covers every WeatherAlertSeverity constant and stores the constant's
                // name. Adding a constant makes this expression fail to compile until a case is
                // added.
                val _tmp_10: String = when (_tmp_7.severity) {
                    WeatherAlertSeverity.EXTREME -> "EXTREME"
                    WeatherAlertSeverity.SEVERE -> "SEVERE"
                    WeatherAlertSeverity.MODERATE -> "MODERATE"
                    WeatherAlertSeverity.MINOR -> "MINOR"
                    WeatherAlertSeverity.UNKNOWN -> "UNKNOWN"
                }
                statement.bindText(11, _tmp_10)
                statement.bindText(12, _tmp_7.source)
                if (_tmp_7.urgency == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_7.urgency)
                }
                statement.bindLong(14, _tmp_7.lastUpdatedTimestamp)
                statement.bindLong(15, _tmp_7.selectedEventId)
            }
            else -> {
                val _tmp_11: CurrentWeather = entity as CurrentWeather
                // CurrentWeatherFreshQuery only counts rows whose id is 'current_weather', so rows
                // stored with other id values are never reported as fresh there.
                statement.bindText(1, _tmp_11.id)
                val _tmp_12: String = MessageDao.conditionCodeToString(converters, _tmp_11.conditionCode)
                statement.bindText(2, _tmp_12)
                // daylight is stored as the integer 1 for true and 0 for false.
                statement.bindLong(3, (if (_tmp_11.daylight) 1 else 0).toLong())
                statement.bindDouble(_tmp_11.humidity, 4)
                statement.bindText(5, _tmp_11.name)
                statement.bindDouble(_tmp_11.precipitationIntensity, 6)
                statement.bindDouble(_tmp_11.pressure, 7)
                statement.bindText(8, _tmp_11.pressureTrend)
                statement.bindDouble(_tmp_11.temperature, 9)
                statement.bindDouble(_tmp_11.temperatureApparent, 10)
                statement.bindDouble(_tmp_11.temperatureDewPoint, 11)
                statement.bindLong(12, _tmp_11.uvIndex)
                statement.bindDouble(_tmp_11.visibility, 13)
                statement.bindLong(14, _tmp_11.windDirection)
                statement.bindDouble(_tmp_11.windGust, 15)
                statement.bindDouble(_tmp_11.windSpeed, 16)
                statement.bindLong(17, _tmp_11.lastUpdatedTimestamp)
                // A null event id is stored as SQL NULL, and such a row never matches the
                // `selectedEventId = ?` test in CurrentWeatherFreshQuery.
                if (_tmp_11.selectedEventId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_11.selectedEventId)
                }
            }
        }
    }
}
