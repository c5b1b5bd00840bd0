/*
 * Reads the favourite-events cache row and turns it into a FavouriteEventsCache, or returns null
 * when the table is empty. invoke expects the open DatabaseConnection as its argument. The
 * SettingsDao holder only supplies the converter that decodes the stored events JSON. Both branch
 * values run the same statement and decoding, so the branch number does not change the result.
 */
package app.cache

import app.entity.FavouriteEventsCache
import app.function.OneArgFunction
import app.sqlite.DatabaseConnection
import app.sqlite.Statement
import app.util.AppHelpers
import nu.veldezo.event_core.data.model.Event

class FavouriteEventsQuery(
    private val holder: SettingsDao,
    private val branch: Int,
) : OneArgFunction {
    override fun invoke(p1: Any): Any? {
        when (branch) {
            0 -> {
                val connection = p1 as DatabaseConnection
                // There is no WHERE or ORDER BY, so which row LIMIT 1 returns is unspecified when
                // the table holds more than one row.
                val stmt: Statement = connection.prepare("SELECT * FROM favourite_events_cache LIMIT 1")
                try {
                    val _cursorIndexOfId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfEvents: Int = AppHelpers.getColumnIndexOrThrow(stmt, "events")
                    val _result: FavouriteEventsCache? = if (stmt.step()) {
                        // The id column is read as a Long and narrowed with toInt, which keeps
                        // only the low 32 bits of larger values.
                        val _tmpId: Int = stmt.getLong(_cursorIndexOfId).toInt()
                        val _tmpEvents: List<Event>
                        val _tmp: String?
                        if (stmt.isNull(_cursorIndexOfEvents)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_cursorIndexOfEvents)
                        }
                        val _tmp_1: List<Event>? = this.holder.converters.value.toEventList(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL.")
                        } else {
                            _tmpEvents = _tmp_1
                        }
                        FavouriteEventsCache(
                            events = _tmpEvents,
                            id = _tmpId,
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement whether a row was found,
                    // none was found, or decoding threw.
                    stmt.close()
                }
            }
            else -> {
                val connection = p1 as DatabaseConnection
                // This branch uses the same query, column lookup and decoding as branch 0.
                val stmt: Statement = connection.prepare("SELECT * FROM favourite_events_cache LIMIT 1")
                try {
                    val _cursorIndexOfId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfEvents: Int = AppHelpers.getColumnIndexOrThrow(stmt, "events")
                    val _result: FavouriteEventsCache? = if (stmt.step()) {
                        val _tmpId: Int = stmt.getLong(_cursorIndexOfId).toInt()
                        val _tmpEvents: List<Event>
                        val _tmp: String?
                        if (stmt.isNull(_cursorIndexOfEvents)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_cursorIndexOfEvents)
                        }
                        val _tmp_1: List<Event>? = this.holder.converters.value.toEventList(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Event>', but it was NULL.")
                        } else {
                            _tmpEvents = _tmp_1
                        }
                        FavouriteEventsCache(
                            events = _tmpEvents,
                            id = _tmpId,
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
