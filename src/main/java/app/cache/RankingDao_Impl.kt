/*
 * Maps RankingsCache objects to rows of rankings_cache, keyed by an eventId and rankingId pair,
 * and stores each ranking page as JSON text through the database's TimingAdapter. Writes go
 * through performSuspending as writable transactions, and one-shot reads go through it as
 * read-only calls. The observe methods run the same SELECTs inside createFlow on rankings_cache,
 * so they emit again after every change to that table. One row converter reads columns by name for
 * every query, and each statement is closed in a finally block once its rows are read.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.entity.RankingsCache
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.RankingPagedCollection
import timing.TimingAdapter

/**
 * The generated implementation of [RankingDao] (table `rankings_cache`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class RankingDao_Impl(__db: RoomDatabase) : RankingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * The converter is resolved from the database on first access, so building this object does
     * not touch it. The binder, the reader and converters share this instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<RankingsCache> = object : EntityInsertAdapter<RankingsCache>() {
        // INSERT OR REPLACE lets a row with the same key overwrite the stored page, so caching
        // event 7, ranking 2 again keeps only the newest page. Parameters are bound in order:
        // eventId, rankingId, rankings.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `rankings_cache` (`eventId`,`rankingId`,`rankings`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RankingsCache) {
            statement.bindLong(1, entity.eventId)
            statement.bindLong(2, entity.rankingId)
            // The page is serialized as a RankingPagedCollection. A null result from the adapter
            // is stored as SQL NULL, which the reader below then rejects.
            val _tmp3: String? = __timingAdapter.value.toJson(entity.rankings, RankingPagedCollection::class.java)
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
        }
    }

    private fun __entityStatementConverter_RankingsCache(_stmt: SQLiteStatement): RankingsCache {
        // A lookup by name makes column order in SELECT * irrelevant; a column missing from the
        // query makes this throw.
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfRankingId: Int = getColumnIndexOrThrow(_stmt, "rankingId")
        val _columnIndexOfRankings: Int = getColumnIndexOrThrow(_stmt, "rankings")
        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
        val _tmpRankingId: Long = _stmt.getLong(_columnIndexOfRankingId)
        val _tmpRankings_text: String? = if (_stmt.isNull(_columnIndexOfRankings)) null else _stmt.getText(_columnIndexOfRankings)
        // NULL text is passed to fromJson as null. If the adapter returns null, error() throws
        // IllegalStateException and aborts the surrounding read, so a cached row never comes back
        // without its rankings.
        val _tmpRankings: RankingPagedCollection = __timingAdapter.value.fromJson<RankingPagedCollection>(_tmpRankings_text, RankingPagedCollection::class.java) ?: error("Expected NON-NULL 'RankingPagedCollection', but it was NULL.")
        return RankingsCache(
            eventId = _tmpEventId,
            rankingId = _tmpRankingId,
            rankings = _tmpRankings,
        )
    }

    override fun readRow(statement: SQLiteStatement): RankingsCache = __entityStatementConverter_RankingsCache(statement)

    override suspend fun insert(item: RankingsCache) {
        // A writable call inside a transaction, since the second flag is false and the third is
        // true.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<RankingsCache>) {
        // All items are written in one transaction: an exception rolls back the ones already
        // inserted, and an empty list changes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<RankingsCache> {
        // This query has no ORDER BY, so SQLite does not promise any row order and callers must
        // not rely on one.
        val _sql: String = "SELECT * FROM rankings_cache"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<RankingsCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_RankingsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<RankingsCache>> {
        val _sql: String = "SELECT * FROM rankings_cache"
        // Emits the whole table again after every invalidation of rankings_cache; an empty table
        // gives an empty list.
        return createFlow(__db, false, arrayOf("rankings_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<RankingsCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_RankingsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(eventId: Long, rankingId: Long): RankingsCache? {
        // Both keys must match: with eventId 7 and rankingId 2, a row for event 7, ranking 3 is
        // not returned.
        val _sql: String = "SELECT * FROM rankings_cache WHERE eventId = ? AND rankingId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, rankingId)
                // The first row is read if there is one, and otherwise null, so a cache miss is
                // not an error.
                val _result: RankingsCache? = if (_stmt.step()) __entityStatementConverter_RankingsCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(eventId: Long, rankingId: Long): Flow<RankingsCache?> {
        val _sql: String = "SELECT * FROM rankings_cache WHERE eventId = ? AND rankingId = ? LIMIT 1"
        // Emits null until the pair is cached. It then emits again after any change to
        // rankings_cache, even for other rankings.
        return createFlow(__db, false, arrayOf("rankings_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, rankingId)
                val _result: RankingsCache? = if (_stmt.step()) __entityStatementConverter_RankingsCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(eventId: Long, rankingId: Long) {
        // Removes only the one pair's row; a pair that is not stored leaves the table as it was.
        val _sql: String = "DELETE FROM rankings_cache WHERE eventId = ? AND rankingId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, rankingId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByEventId(value: Long): List<RankingsCache> {
        // Returns every cached ranking of one event, in no fixed order; an event with nothing
        // cached gives an empty list.
        val _sql: String = "SELECT * FROM rankings_cache WHERE eventId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<RankingsCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_RankingsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByEventId(value: Long): Flow<List<RankingsCache>> {
        val _sql: String = "SELECT * FROM rankings_cache WHERE eventId = ?"
        // This is the flow form of getByEventId. It runs again on any write to rankings_cache,
        // including writes for other events.
        return createFlow(__db, false, arrayOf("rankings_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<RankingsCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_RankingsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByEventId(value: Long) {
        // Clears every ranking cached for one event at once and leaves other events' rows in
        // place.
        val _sql: String = "DELETE FROM rankings_cache WHERE eventId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        // Clears the cache for all events in one statement.
        val _sql: String = "DELETE FROM rankings_cache"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<RankingsCache>) {
        // The delete and the inserts run on one connection inside one transaction. Observers
        // therefore get one emission, and an exception during the inserts restores the previous
        // rows.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM rankings_cache")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * TimingAdapter is listed because the binder and the reader both fetch it from the database.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
