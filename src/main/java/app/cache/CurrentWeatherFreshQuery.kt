/*
 * Tells whether the current_weather row for an event is missing or older than maxAgeMinutes. It
 * returns true in that case and false when a fresh row exists.
 */
package app.cache

import app.function.OneArgFunction
import app.sqlite.DatabaseConnection
import app.sqlite.Statement

class CurrentWeatherFreshQuery(
    private val selectedEventId: Long?,
    private val nowTimestamp: Long,
    private val maxAgeMinutes: Int,
) : OneArgFunction {
    override fun invoke(p1: Any): Any? {
        val connection = p1 as DatabaseConnection
        // Yields 1 when no sufficiently recent row exists, 0 otherwise
        val stmt: Statement = connection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM current_weather WHERE selectedEventId = ? AND id = 'current_weather' AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END")
        try {
            var _argIndex: Int = 1
            // A null event id binds SQL NULL, and `selectedEventId = NULL` is never true, so the
            // result is then always true.
            if (selectedEventId == null) {
                stmt.bindNull(_argIndex)
            } else {
                stmt.bindLong(_argIndex, selectedEventId)
            }
            _argIndex = 2
            // Age is counted in whole minutes by integer division. For example, 179999 ms elapsed
            // gives 2 and passes a limit of 2, while 180000 ms gives 3 and fails it.
            stmt.bindLong(_argIndex, nowTimestamp)
            _argIndex = 3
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
