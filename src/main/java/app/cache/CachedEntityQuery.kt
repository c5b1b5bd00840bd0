/*
 * Loads one cached row for an event, either a POI list or a rankings collection, and returns it as
 * an entity or null. The constructor fixes the query: branch picks the table, the two ids fill the
 * WHERE placeholders, and holder supplies the JSON converters. invoke receives the open
 * DatabaseConnection, prepares a statement, binds the ids and resolves column positions by name.
 * It then steps at most once, decodes the JSON column and closes the statement in finally. A
 * stored value that decodes to null raises an IllegalStateException rather than yielding an
 * entity.
 */
package app.cache

import app.converter.JsonConverters
import app.entity.RankingsCache
import app.function.OneArgFunction
import app.sqlite.DatabaseConnection
import app.sqlite.Statement
import app.util.AppHelpers
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.RankingPagedCollection

class CachedEntityQuery(
    private val branch: Int,
    private val raceId: Long,
    private val eventId: Long,
    private val holder: Any,
) : OneArgFunction {
    override fun invoke(p1: Any): Any? {
        // Branches 0 and 1 both read poi_cache, and any other value reads rankings_cache. holder
        // must be the DAO type that branch casts to, or the cast throws ClassCastException.
        when (branch) {
            0, 1 -> {
                val dao = this.holder as PoiCacheDao
                val connection = p1 as DatabaseConnection
                // LIMIT 1 means at most one row is read; if none matches, step returns false and
                // invoke returns null.
                val stmt: Statement = connection.prepare("SELECT * FROM poi_cache WHERE raceId=? AND eventId=? LIMIT 1")
                try {
                    stmt.bindLong(1, raceId)
                    stmt.bindLong(2, eventId)
                    // Column positions are looked up by name on the prepared statement, so they
                    // follow the table's actual column order rather than fixed indexes.
                    val _cursorIndexOfEventId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "eventId")
                    val _cursorIndexOfRaceId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "raceId")
                    val _cursorIndexOfPois: Int = AppHelpers.getColumnIndexOrThrow(stmt, "pois")
                    val _result: PoiCache? = if (stmt.step()) {
                        val _tmpEventId: Long = stmt.getLong(_cursorIndexOfEventId)
                        val _tmpRaceId: Long = stmt.getLong(_cursorIndexOfRaceId)
                        val _tmpPois: List<Poi>
                        val _tmp: String?
                        if (stmt.isNull(_cursorIndexOfPois)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_cursorIndexOfPois)
                        }
                        val _tmp_1: List<Poi>? = dao.converters.value.toPoiList(_tmp)
                        if (_tmp_1 == null) {
                            // error throws IllegalStateException, which skips the return but still
                            // runs the finally block.
                            error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Poi>', but it was NULL.")
                        } else {
                            _tmpPois = _tmp_1
                        }
                        PoiCache(
                            eventId = _tmpEventId,
                            raceId = _tmpRaceId,
                            pois = _tmpPois,
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on every exit: a found row, no
                    // row, or a thrown conversion error.
                    stmt.close()
                }
            }
            else -> {
                val dao_1 = this.holder as RankingsCacheDao
                val connection_1 = p1 as DatabaseConnection
                val stmt_1: Statement = connection_1.prepare("SELECT * FROM rankings_cache WHERE rankingId=? AND eventId=? LIMIT 1")
                try {
                    // Here the raceId field is bound to the rankingId placeholder, so a row
                    // matches only when its rankingId equals that value.
                    stmt_1.bindLong(1, raceId)
                    stmt_1.bindLong(2, eventId)
                    val _cursorIndexOfEventId_1: Int = AppHelpers.getColumnIndexOrThrow(stmt_1, "eventId")
                    val _cursorIndexOfRankingId: Int = AppHelpers.getColumnIndexOrThrow(stmt_1, "rankingId")
                    val _cursorIndexOfRankings: Int = AppHelpers.getColumnIndexOrThrow(stmt_1, "rankings")
                    val _result_1: RankingsCache? = if (stmt_1.step()) {
                        val _tmpEventId_1: Long = stmt_1.getLong(_cursorIndexOfEventId_1)
                        val _tmpRankingId: Long = stmt_1.getLong(_cursorIndexOfRankingId)
                        val _tmpRankings: RankingPagedCollection
                        val _tmp_2: String?
                        if (stmt_1.isNull(_cursorIndexOfRankings)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = stmt_1.getText(_cursorIndexOfRankings)
                        }
                        val _converters: JsonConverters = dao_1.converters.value
                        val _tmp_3: RankingPagedCollection? = if (_tmp_2 != null) {
                            // Moshi parses the text directly here rather than through a named
                            // converter method. Malformed JSON makes fromJson throw, and a literal
                            // JSON null returns null, which reaches the error below.
                            _converters.moshi.adapter(RankingPagedCollection::class.java).fromJson(_tmp_2)
                        } else {
                            null
                        }
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RankingPagedCollection', but it was NULL.")
                        } else {
                            _tmpRankings = _tmp_3
                        }
                        RankingsCache(
                            eventId = _tmpEventId_1,
                            rankingId = _tmpRankingId,
                            rankings = _tmpRankings,
                        )
                    } else {
                        null
                    }
                    return _result_1
                } finally {
                    stmt_1.close()
                }
            }
        }
    }
}
