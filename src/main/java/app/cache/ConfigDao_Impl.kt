/*
 * Keeps the cached points of interest of each race in the poi_cache table, one row per event and
 * race, with the list of Poi stored as JSON text in the pois column. Each read runs through
 * performSuspending read-only and outside a transaction, while each write runs inside one
 * transaction. The observe methods use createFlow, which runs the same query again each time
 * poi_cache changes. Rows go out through insertAdapter and come back through one row reader, and
 * both use the lazily fetched TimingAdapter for the JSON column, so the database must have been
 * given that converter before the first row passes through.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import timing.TimingAdapter

/**
 * The generated implementation of [ConfigDao] (table `poi_cache`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ConfigDao_Impl(__db: RoomDatabase) : ConfigDao(__db) {
    /**
     * Holds the constructor's database for the methods below; it is the same instance the base
     * class keeps as db.
     */
    private val __db: RoomDatabase = __db

    /**
     * The converter is looked up on first use, not at construction, so creating this object does
     * not touch it, and every later row reuses the one instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Hands out the same lazy holder, so converters() on the base class and the row reader share
     * one TimingAdapter.
     */
    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<PoiCache> = object : EntityInsertAdapter<PoiCache>() {
        // OR REPLACE makes an insert whose key clashes with a stored row overwrite that row
        // instead of failing, so insert and insertAll act as upserts.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `poi_cache` (`eventId`,`raceId`,`pois`) VALUES (?,?,?)"

        // Binds eventId, raceId and the JSON of pois to the placeholders in the order the column
        // list names them; SQLite placeholders count from 1.
        override fun bind(statement: SQLiteStatement, entity: PoiCache) {
            statement.bindLong(1, entity.eventId)
            statement.bindLong(2, entity.raceId)
            // The parameterized List<Poi> type tells the converter the element type, which the
            // plain List class alone would lose to erasure.
            val _tmp3: String? = __timingAdapter.value.toJson(entity.pois, Types.newParameterizedType(List::class.java, Poi::class.java))
            // A null from the converter is stored as SQL NULL, not as text.
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
        }
    }

    /**
     * Builds one PoiCache from the row the statement currently stands on, so callers must have had
     * step() return true first. Columns are found by name on each call, so the column order of
     * SELECT * does not matter, and a missing column throws.
     */
    private fun __entityStatementConverter_PoiCache(_stmt: SQLiteStatement): PoiCache {
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "raceId")
        val _columnIndexOfPois: Int = getColumnIndexOrThrow(_stmt, "pois")
        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
        // A NULL pois column reaches the converter as null instead of being read as text.
        val _tmpPois_text: String? = if (_stmt.isNull(_columnIndexOfPois)) null else _stmt.getText(_columnIndexOfPois)
        // The pois list may not be null: if the column is NULL or the converter yields null,
        // error() throws IllegalStateException and the whole query that was reading fails instead
        // of skipping the row.
        val _tmpPois: List<Poi> = __timingAdapter.value.fromJson<List<Poi>>(_tmpPois_text, Types.newParameterizedType(List::class.java, Poi::class.java)) ?: error("Expected NON-NULL 'List<Poi>', but it was NULL.")
        return PoiCache(
            eventId = _tmpEventId,
            raceId = _tmpRaceId,
            pois = _tmpPois,
        )
    }

    /**
     * Lets code outside this class read PoiCache rows with the same converter and column lookup.
     */
    override fun readRow(statement: SQLiteStatement): PoiCache = __entityStatementConverter_PoiCache(statement)

    /**
     * Runs writable and in a transaction, so a bind that throws leaves the table as it was.
     */
    override suspend fun insert(item: PoiCache) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * The adapter prepares its statement once and binds and steps it for each item; an empty list
     * writes nothing, and because all items share one transaction, one failing item undoes the
     * ones before it.
     */
    override suspend fun insertAll(items: List<PoiCache>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * No ORDER BY is given, so rows come back in whatever order SQLite returns them; an empty
     * table gives an empty list.
     */
    override suspend fun getAll(): List<PoiCache> {
        val _sql: String = "SELECT * FROM poi_cache"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<PoiCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_PoiCache(_stmt))
                }
                _result
            } finally {
                // Closing in finally releases the statement even when the row reader throws.
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<PoiCache>> {
        val _sql: String = "SELECT * FROM poi_cache"
        // The false keeps the query out of a transaction; the array names the only table whose
        // changes make the flow run the query again.
        return createFlow(__db, false, arrayOf("poi_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<PoiCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_PoiCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(eventId: Long, raceId: Long): PoiCache? {
        // LIMIT 1 with a single step() yields the first match, or null when step() returns false.
        val _sql: String = "SELECT * FROM poi_cache WHERE eventId = ? AND raceId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, raceId)
                val _result: PoiCache? = if (_stmt.step()) __entityStatementConverter_PoiCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null while no row has this key and the row once one is inserted, since each change of
     * poi_cache runs the query again.
     */
    override fun observe(eventId: Long, raceId: Long): Flow<PoiCache?> {
        val _sql: String = "SELECT * FROM poi_cache WHERE eventId = ? AND raceId = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("poi_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, raceId)
                val _result: PoiCache? = if (_stmt.step()) __entityStatementConverter_PoiCache(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting a key that is not stored runs without error and changes nothing.
     */
    override suspend fun delete(eventId: Long, raceId: Long) {
        val _sql: String = "DELETE FROM poi_cache WHERE eventId = ? AND raceId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, eventId)
                _stmt.bindLong(2, raceId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every cached race of one event; an event with none gives an empty list.
     */
    override suspend fun getByEventId(value: Long): List<PoiCache> {
        val _sql: String = "SELECT * FROM poi_cache WHERE eventId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<PoiCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_PoiCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByEventId(value: Long): Flow<List<PoiCache>> {
        val _sql: String = "SELECT * FROM poi_cache WHERE eventId = ?"
        return createFlow(__db, false, arrayOf("poi_cache")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<PoiCache> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_PoiCache(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes all races of one event in a single statement.
     */
    override suspend fun deleteByEventId(value: Long) {
        val _sql: String = "DELETE FROM poi_cache WHERE eventId = ?"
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
        val _sql: String = "DELETE FROM poi_cache"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Delete and inserts share one transaction, so a failure in the inserts also restores the
     * deleted rows, and an empty items list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<PoiCache>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM poi_cache")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Lists the converter classes the database must be given before this object can read or write
     * rows.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
