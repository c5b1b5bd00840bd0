/*
 * Stores one map of filter values per ranking id in ranking_filter, encoding the map as JSON
 * through the TimingAdapter on write and decoding it on read. Writes go through insertAdapter
 * inside a transaction. The three reads share one query and one row reader, and differ only in how
 * they run: suspending, as a Flow that re-queries when the table changes, or blocking the caller.
 * The adapter instance and the map type are shared by the writer and the reader, so both sides use
 * the same shape.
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
import nu.veldezo.event_core.data.model.RankingFilter
import timing.TimingAdapter

/**
 * The generated implementation of [RankingFilterDao] (table `ranking_filter`): each method
 * prepares its SQL on a connection of the database and binds its values as parameters; the
 * values are kept as JSON text.
 */
class RankingFilterDao_Impl(__db: RoomDatabase) : RankingFilterDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Looked up from the database once, on first use rather than at construction, and shared by
     * the insert binder and the row reader.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Describes Map<String, String> for the JSON adapter; built once and passed to both toJson and
     * fromJson, so a written map reads back as the same type.
     */
    private val __valuesType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<RankingFilter> = object : EntityInsertAdapter<RankingFilter>() {
        // With OR REPLACE, a row that conflicts on a unique key is removed before the new one is
        // written, so storing a ranking's filters again overwrites them.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `ranking_filter` (`ranking_id`,`filter_values`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: RankingFilter) {
            statement.bindLong(1, entity.rankingId)
            val _tmp: String? = __timingAdapter.value.toJson(entity.values, __valuesType)
            // A null result from the adapter is stored as SQL NULL rather than as text.
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp)
            }
        }
    }

    private fun __entityStatementConverter_RankingFilter(_stmt: SQLiteStatement): RankingFilter {
        val _columnIndexOfRankingId: Int = getColumnIndexOrThrow(_stmt, "ranking_id")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "filter_values")
        val _tmpRankingId: Long = _stmt.getLong(_columnIndexOfRankingId)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfValues)) null else _stmt.getText(_columnIndexOfValues)
        // If the adapter returns null, reading throws IllegalStateException instead of returning a
        // row, so every returned RankingFilter carries a map.
        val _tmpValues: Map<String, String> = __timingAdapter.value.fromJson<Map<String, String>>(_tmp, __valuesType)
            ?: error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
        return RankingFilter(_tmpRankingId, _tmpValues)
    }

    override fun readRow(statement: SQLiteStatement): RankingFilter = __entityStatementConverter_RankingFilter(statement)

    override suspend fun insert(filter: RankingFilter) {
        // The arguments mean read-only false and in-transaction true, so the insert runs as a
        // write inside its own transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, filter)
        }
    }

    override suspend fun get(rankingId: Long): RankingFilter? {
        val _sql: String = "SELECT * FROM ranking_filter WHERE ranking_id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, rankingId)
                // step() is false when no row matches, which gives null; LIMIT 1 keeps at most one
                // row even if several share the id.
                if (_stmt.step()) __entityStatementConverter_RankingFilter(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(rankingId: Long): Flow<RankingFilter?> {
        val _sql: String = "SELECT * FROM ranking_filter WHERE ranking_id = ? LIMIT 1"
        // Runs the query once at collection and again each time the ranking_filter table is
        // invalidated, so an insert or delete for any ranking also re-reads this one.
        return createFlow(__db, false, arrayOf("ranking_filter")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, rankingId)
                if (_stmt.step()) __entityStatementConverter_RankingFilter(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override fun rankingFilter(id: Long): RankingFilter? {
        val _sql: String = "SELECT * FROM ranking_filter WHERE ranking_id = ? LIMIT 1"
        // Runs on the calling thread and blocks it, returning the same result as get without
        // suspending.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                if (_stmt.step()) __entityStatementConverter_RankingFilter(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(rankingId: Long) {
        val _sql: String = "DELETE FROM ranking_filter WHERE ranking_id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, rankingId)
                // One step executes the delete; an id with no row deletes nothing and does not
                // fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
