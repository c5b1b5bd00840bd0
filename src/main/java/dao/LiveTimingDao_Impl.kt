/*
 * Stores and reads live passings in the `live_passing` table with Room's connection API. Writes go
 * through `insertAdapter`, which turns a LivePassing into its four columns. Reads step a prepared
 * statement and map each row back with the one row reader, which rebuilds the object from the JSON
 * `value` column. Suspending methods run their block through `performSuspending`; `observe*`
 * methods use `createFlow`, which runs the same kind of block again after each change of
 * `live_passing`. The two type converters are looked up from the database on first use and shared
 * by the writer and the reader.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.LivePassing
import timing.TimingAdapter

/**
 * The generated implementation of [LiveTimingDao] (table `live_passing`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class LiveTimingDao_Impl(__db: RoomDatabase) : LiveTimingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Resolved from the database on first access rather than in the constructor, and reused by
     * every later bind and row read.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * Turns the `date` column to and from text; the same lazy instance backs both `insertAdapter`
     * and the row reader.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    /**
     * One adapter instance prepares its statement from `createQuery` and calls `bind` once for
     * each entity, whether one item or a list is inserted.
     */
    override val insertAdapter: EntityInsertAdapter<LivePassing> = object : EntityInsertAdapter<LivePassing>() {
        // With OR REPLACE, inserting a passing whose `id` already exists overwrites that row
        // instead of failing, so a second write of passing 7 leaves one row 7 holding the newer
        // values.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `live_passing` (`id`,`participant_id`,`date`,`value`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LivePassing) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.participant.id)
            // A null result from the adapter is stored as SQL NULL. The row reader then fails on
            // that row, because it needs a non-null date.
            val _tmp3: String? = __localTimeAdapter.value.fromDateTime(entity.date)
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
            // The `value` column holds the whole LivePassing as JSON, so fields without their own
            // column survive a round trip only through this text.
            val _tmp4: String? = __timingAdapter.value.toJson(entity, LivePassing::class.java)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
        }
    }

    /**
     * Every column index is looked up by name, so a missing column throws before any value is
     * read. The `id` and `participant_id` values are read but not used; only the date check and
     * the JSON decode decide the result.
     */
    private fun __entityStatementConverter_LivePassing(_stmt: SQLiteStatement): LivePassing {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participant_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpDate_text: String? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getText(_columnIndexOfDate)
        // A NULL or undecodable date stops the read with an IllegalStateException. The statement
        // is still closed by the caller's `finally`.
        val _tmpDate: ZonedDateTime = __localTimeAdapter.value.toDateTime(_tmpDate_text) ?: error("Expected NON-NULL 'ZonedDateTime', but it was NULL.")
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        // The returned object is the one decoded from `value`, so its id and participant come from
        // the JSON, not from the separate columns.
        val _tmpValue: LivePassing = __timingAdapter.value.fromJson<LivePassing>(_tmpValue_text, LivePassing::class.java) ?: error("Expected NON-NULL 'LivePassing', but it was NULL.")
        return _tmpValue
    }

    override fun readRow(statement: SQLiteStatement): LivePassing = __entityStatementConverter_LivePassing(statement)

    /**
     * Runs on a writable connection inside a transaction.
     */
    override suspend fun insert(item: LivePassing) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<LivePassing>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * The read runs read-only without a transaction. Rows are ordered by the stored `date` text as
     * SQLite compares strings. An empty table yields an empty list.
     */
    override suspend fun getAll(): List<LivePassing> {
        val _sql: String = "SELECT * FROM live_passing ORDER BY date"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<LivePassing> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LivePassing(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The flow emits a fresh list each time `live_passing` is invalidated. The block prepares and
     * closes its own statement on each run.
     */
    override fun observeAll(): Flow<List<LivePassing>> {
        val _sql: String = "SELECT * FROM live_passing ORDER BY date"
        return createFlow(__db, false, arrayOf("live_passing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<LivePassing> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LivePassing(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * LIMIT 1 with a single `step` gives the row or null when no row has that id.
     */
    override suspend fun getById(id: Long): LivePassing? {
        val _sql: String = "SELECT * FROM live_passing WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: LivePassing? = if (_stmt.step()) __entityStatementConverter_LivePassing(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null while the id is absent and the row once it appears, re-running after every table
     * change, not only changes to this id.
     */
    override fun observeById(id: Long): Flow<LivePassing?> {
        val _sql: String = "SELECT * FROM live_passing WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("live_passing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: LivePassing? = if (_stmt.step()) __entityStatementConverter_LivePassing(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A single `step` runs the delete; an id with no row deletes nothing and raises no error.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM live_passing WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns one participant's passings ordered by date text; same read-only path as `getAll`.
     */
    override suspend fun getByParticipantId(value: Long): List<LivePassing> {
        val _sql: String = "SELECT * FROM live_passing WHERE participant_id = ? ORDER BY date"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<LivePassing> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LivePassing(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Re-runs on any change to `live_passing`, so writes for other participants also cause a new
     * emission.
     */
    override fun observeByParticipantId(value: Long): Flow<List<LivePassing>> {
        val _sql: String = "SELECT * FROM live_passing WHERE participant_id = ? ORDER BY date"
        return createFlow(__db, false, arrayOf("live_passing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<LivePassing> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LivePassing(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes all passings of that participant in one statement.
     */
    override suspend fun deleteByParticipantId(value: Long) {
        val _sql: String = "DELETE FROM live_passing WHERE participant_id = ?"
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
        val _sql: String = "DELETE FROM live_passing"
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
     * The delete and the inserts share one connection and one transaction. If an insert throws,
     * the delete is rolled back with it. An empty list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<LivePassing>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM live_passing")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Names the converter classes the database must supply for `getTypeConverter` to resolve the
     * two lazy fields above.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class, LocalTimeAdapter::class)
    }
}
