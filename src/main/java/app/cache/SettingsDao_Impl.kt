/*
 * Caches lists of events by integer id in favourite_events_cache, with each list encoded as JSON
 * through the TimingAdapter into the events column. Ids are Int in Kotlin; they are widened to
 * Long for every bind and narrowed back when read. Writes go through insertAdapter or a DELETE
 * inside a transaction, and reads share one row reader. replaceAll swaps the whole table in one
 * transaction, and the observe methods re-query whenever the table changes.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.entity.FavouriteEventsCache
import com.squareup.moshi.Types
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Event
import timing.TimingAdapter

/**
 * The generated implementation of [SettingsDao] (table `favourite_events_cache`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class SettingsDao_Impl(__db: RoomDatabase) : SettingsDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Resolved from the database on first use and reused by the insert binder and the row reader.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<FavouriteEventsCache> = object : EntityInsertAdapter<FavouriteEventsCache>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `favourite_events_cache` (`id`,`events`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: FavouriteEventsCache) {
            // The Int id is widened to Long for binding; id 3 binds as 3L.
            statement.bindLong(1, entity.id.toLong())
            // The List<Event> type is built on each bind and matches the type the row reader
            // passes to fromJson, so a written list decodes back as List<Event>.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.events, Types.newParameterizedType(List::class.java, Event::class.java))
            // A null result from the adapter is stored as SQL NULL rather than as text.
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
        }
    }

    private fun __entityStatementConverter_FavouriteEventsCache(_stmt: SQLiteStatement): FavouriteEventsCache {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEvents: Int = getColumnIndexOrThrow(_stmt, "events")
        // Narrowed back with toInt(); values written from an Int round-trip unchanged, so 3L
        // becomes 3.
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpEvents_text: String? = if (_stmt.isNull(_columnIndexOfEvents)) null else _stmt.getText(_columnIndexOfEvents)
        // If the adapter returns null, the read throws IllegalStateException, so a returned cache
        // always holds a list.
        val _tmpEvents: List<Event> = __timingAdapter.value.fromJson<List<Event>>(_tmpEvents_text, Types.newParameterizedType(List::class.java, Event::class.java)) ?: error("Expected NON-NULL 'List<Event>', but it was NULL.")
        return FavouriteEventsCache(
            id = _tmpId,
            events = _tmpEvents,
        )
    }

    override fun readRow(statement: SQLiteStatement): FavouriteEventsCache = __entityStatementConverter_FavouriteEventsCache(statement)

    override suspend fun insert(item: FavouriteEventsCache) {
        // A write inside its own transaction: read-only is false and in-transaction is true.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<FavouriteEventsCache>) {
        // Every item is bound and stepped through one prepared statement in the same transaction;
        // an empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<FavouriteEventsCache> {
        val _sql: String = "SELECT * FROM favourite_events_cache"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<FavouriteEventsCache> = mutableListOf()
                // There is no ORDER BY, so rows come in SQLite's order; an empty table gives an
                // empty list.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_FavouriteEventsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<FavouriteEventsCache>> {
        val _sql: String = "SELECT * FROM favourite_events_cache"
        // Emits the current rows on collection and again after each invalidation of
        // favourite_events_cache.
        return createFlow(__db, false, arrayOf("favourite_events_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<FavouriteEventsCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_FavouriteEventsCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Int): FavouriteEventsCache? {
        val _sql: String = "SELECT * FROM favourite_events_cache WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Widened the same way as the insert key, so id 3 matches the row stored from id
                // 3.
                _stmt.bindLong(1, id.toLong())
                val _result: FavouriteEventsCache? = if (_stmt.step()) __entityStatementConverter_FavouriteEventsCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Int): Flow<FavouriteEventsCache?> {
        val _sql: String = "SELECT * FROM favourite_events_cache WHERE id = ? LIMIT 1"
        // Emits null until a row with this id exists, then that row after each table change.
        return createFlow(__db, false, arrayOf("favourite_events_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                val _result: FavouriteEventsCache? = if (_stmt.step()) __entityStatementConverter_FavouriteEventsCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Int) {
        val _sql: String = "DELETE FROM favourite_events_cache WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // When no row has this id, nothing is deleted and no error is raised.
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM favourite_events_cache"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Clears every cached row in one statement.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<FavouriteEventsCache>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favourite_events_cache")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Inserts only after the delete's statement is closed; with an empty list the table is
            // left empty.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * A TimingAdapter must be supplied to the database builder, because both the insert binder and
     * the row reader resolve it.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
