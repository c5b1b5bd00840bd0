/*
 * Stores timing loops in the table timing_loop as two columns: the numeric id, and the whole loop
 * turned into JSON by the TimingAdapter converter in value. Writes go through insertAdapter inside
 * a write transaction. Reads run on a read-only connection and rebuild each row from its JSON
 * alone through one shared row reader. The observe methods wrap the same queries in flows that
 * Room runs again after timing_loop changes. The converter is fetched from the database on first
 * use, so the builder must register a TimingAdapter before any row is bound or read; the companion
 * lists it as required.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.TimingLoop
import timing.TimingAdapter

/**
 * The generated implementation of [LoopDao] (table `timing_loop`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class LoopDao_Impl(__db: RoomDatabase) : LoopDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Looked up on first bind or read rather than at construction, so every bind and read in this
     * class shares the one instance the database was given.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Exposes the same lazy holder, so the base class's converters() and insertAdapter use one
     * converter instance.
     */
    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<TimingLoop> = object : EntityInsertAdapter<TimingLoop>() {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // failing; inserting id 7 twice leaves one row that holds the second loop.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timing_loop` (`id`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: TimingLoop) {
            statement.bindLong(1, entity.id)
            // The id is stored twice: in its own column for lookups and deletes, and inside the
            // JSON. A null from the converter is written as SQL NULL.
            val _tmp2: String? = __timingAdapter.value.toJson(entity, TimingLoop::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
        }
    }

    /**
     * Throws if the result lacks an id or value column. The loop comes from the value JSON only,
     * and a NULL value or a null decode ends in IllegalStateException rather than a null loop, so
     * every row a query touches must hold readable JSON.
     */
    private fun __entityStatementConverter_TimingLoop(_stmt: SQLiteStatement): TimingLoop {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        val _tmpValue: TimingLoop = __timingAdapter.value.fromJson<TimingLoop>(_tmpValue_text, TimingLoop::class.java) ?: error("Expected NON-NULL 'TimingLoop', but it was NULL.")
        return _tmpValue
    }

    /**
     * Reads the row at the statement's current position, so callers stepping their own statements
     * must call it only after step() returned true.
     */
    override fun readRow(statement: SQLiteStatement): TimingLoop = __entityStatementConverter_TimingLoop(statement)

    override suspend fun insert(item: TimingLoop) {
        // The flags ask for a writable connection inside a transaction, and Room re-runs
        // observeAll and observeById after the commit.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<TimingLoop>) {
        // All items go in one transaction, so if one fails to bind or insert, none of them are
        // kept.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<TimingLoop> {
        val _sql: String = "SELECT * FROM timing_loop"
        // Read-only and without a transaction; the finally below closes the statement even when a
        // row fails to decode.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimingLoop> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingLoop(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<TimingLoop>> {
        val _sql: String = "SELECT * FROM timing_loop"
        // The flow emits once when collected and again after each committed change to timing_loop.
        return createFlow(__db, false, arrayOf("timing_loop")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimingLoop> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingLoop(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): TimingLoop? {
        val _sql: String = "SELECT * FROM timing_loop WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // LIMIT 1 and a single step, so a missing id gives null rather than an exception.
                val _result: TimingLoop? = if (_stmt.step()) __entityStatementConverter_TimingLoop(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<TimingLoop?> {
        val _sql: String = "SELECT * FROM timing_loop WHERE id = ? LIMIT 1"
        // Emits null while the id is absent, then the loop once a write inserts it.
        return createFlow(__db, false, arrayOf("timing_loop")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: TimingLoop? = if (_stmt.step()) __entityStatementConverter_TimingLoop(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM timing_loop WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // An id with no row deletes nothing and raises no error.
                _stmt.bindLong(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM timing_loop"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<TimingLoop>) {
        // The delete and the insert share one transaction, so if inserting fails, the delete is
        // rolled back and the old rows remain. Observers are notified only after the whole swap
        // commits. An empty list leaves the table empty.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timing_loop")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
