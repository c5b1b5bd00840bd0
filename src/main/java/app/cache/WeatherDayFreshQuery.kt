/*
 * Checks whether the weather_day row for one event and calendar date is missing or older than
 * maxAgeMinutes. It gives true when the row is missing or stale and false when a fresh row exists.
 * The date is turned into text by the same MessageDao date converter that
 * WeatherEntityInsertAdapter uses when writing weather_day.date, so both sides compare the same
 * form.
 */
package app.cache

import java.time.ZonedDateTime
import app.function.OneArgFunction
import app.sqlite.DatabaseConnection
import app.sqlite.Statement

class WeatherDayFreshQuery(
    private val selectedEventId: Long?,
    private val converters: MessageDao,
    private val date: ZonedDateTime,
    private val nowTimestamp: Long,
    private val maxAgeMinutes: Int,
) : OneArgFunction {
    override fun invoke(p1: Any): Any? {
        val connection = p1 as DatabaseConnection
        // Yields 1 when no sufficiently recent row exists for the date, 0 otherwise
        val stmt: Statement = connection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM weather_day WHERE selectedEventId = ? AND date = ? AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END")
        try {
            var _argIndex: Int = 1
            // A null event id binds SQL NULL, the equality test then matches no row, and invoke
            // returns true.
            if (selectedEventId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindLong(_argIndex, selectedEventId)
            }
            _argIndex = 2
            // If the converter yields null, NULL is bound, no date matches, and the result is
            // again true.
            val _tmp: String? = converters.dateConverter().fromDateTime(date)
            if (_tmp == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            // Age is measured in whole minutes by integer division; for example, 150000 ms elapsed
            // counts as 2 minutes.
            stmt.bindLong(_argIndex, nowTimestamp)
            _argIndex = 4
            stmt.bindLong(_argIndex, maxAgeMinutes.toLong())
            return if (stmt.step()) {
                (stmt.getLong(0).toInt() != 0)
            } else {
                false
            }
        } finally {
            stmt.close()
        }
    }
}
