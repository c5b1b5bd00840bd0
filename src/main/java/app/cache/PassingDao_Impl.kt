/*
 * Maps Result objects to rows of the result table and back, storing each participant as JSON text
 * through the database's TimingAdapter. Every write runs through performSuspending as a writable
 * transaction, and every one-shot read runs as a read-only call. The observe methods wrap the same
 * SELECTs in createFlow on the result table, so they run again after each change to it. All reads
 * share one row converter that finds columns by name, so lists, single rows and flows handle nulls
 * the same way. Each prepared statement is closed in a finally block, even when reading a row
 * throws.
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
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Result
import timing.TimingAdapter

/**
 * The generated implementation of [PassingDao] (table `result`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class PassingDao_Impl(__db: RoomDatabase) : PassingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * The converter is fetched from the database on first use rather than at construction. The
     * insert binder, the row reader and converters all share this one instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * With INSERT OR REPLACE, a row that clashes with an existing unique key overwrites it instead
     * of failing, so storing a page again refreshes it. Parameters are bound in column order: 1
     * id, 2 eventId, 3 position, 4 participant.
     */
    override val insertAdapter: EntityInsertAdapter<Result> = object : EntityInsertAdapter<Result>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `result` (`id`,`eventId`,`position`,`participant`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Result) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.eventId)
            // SQLite integers are bound as Long: a position of 3 is stored as 3L and read back
            // with toInt().
            statement.bindLong(3, entity.position.toLong())
            // If the adapter returns null, the column is stored as SQL NULL, and the row reader
            // then refuses that row.
            val _tmp4: String? = __timingAdapter.value.toJson(entity.participant, Participant::class.java)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
        }
    }

    private fun __entityStatementConverter_Result(_stmt: SQLiteStatement): Result {
        // Columns are looked up by name, so any query that selects these four columns works
        // whatever their order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
        // Positions written by the insert adapter started as Int, so for those rows this narrowing
        // gives back the same value.
        val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpParticipant_text: String? = if (_stmt.isNull(_columnIndexOfParticipant)) null else _stmt.getText(_columnIndexOfParticipant)
        // A NULL column hands null text to the adapter. If fromJson yields null, error() throws
        // IllegalStateException, which aborts the whole query instead of building a Result without
        // a participant.
        val _tmpParticipant: Participant = __timingAdapter.value.fromJson<Participant>(_tmpParticipant_text, Participant::class.java) ?: error("Expected NON-NULL 'Participant', but it was NULL.")
        return Result(
            id = _tmpId,
            eventId = _tmpEventId,
            position = _tmpPosition,
            participant = _tmpParticipant,
        )
    }

    override fun readRow(statement: SQLiteStatement): Result = __entityStatementConverter_Result(statement)

    override suspend fun insert(item: Result) {
        // The flags are read-only false and in-transaction true, so the single insert runs as a
        // writable transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Result>) {
        // The whole list goes into one transaction, so an exception part way stores none of it; an
        // empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Result> {
        val _sql: String = "SELECT * FROM result ORDER BY position"
        // This read is read-only and runs outside an explicit transaction. Rows come sorted by
        // position ascending: positions 2, 1, 3 come back as 1, 2, 3.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Result> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Result(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Result>> {
        val _sql: String = "SELECT * FROM result ORDER BY position"
        // The block runs again and emits a fresh list whenever the result table is invalidated,
        // including by writes through this class. An empty table emits an empty list.
        return createFlow(__db, false, arrayOf("result")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Result> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Result(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Result? {
        val _sql: String = "SELECT * FROM result WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Because of LIMIT 1, at most one row is read; when no row matches, the result is
                // null, not an exception.
                val _result: Result? = if (_stmt.step()) __entityStatementConverter_Result(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Result?> {
        val _sql: String = "SELECT * FROM result WHERE id = ? LIMIT 1"
        // Emits null while no row has this id. It emits again after any change to the result
        // table, even a change to other ids.
        return createFlow(__db, false, arrayOf("result")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Result? = if (_stmt.step()) __entityStatementConverter_Result(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM result WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Deleting an id that is not stored changes nothing and does not throw.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByEventId(value: Long): List<Result> {
        // Only one event's rows are returned, still in position order, so results of event 7 come
        // back alone even when other events are stored.
        val _sql: String = "SELECT * FROM result WHERE eventId = ? ORDER BY position"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Result> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Result(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByEventId(value: Long): Flow<List<Result>> {
        val _sql: String = "SELECT * FROM result WHERE eventId = ? ORDER BY position"
        // This is the flow form of getByEventId. It runs again on any change to the result table,
        // including changes to other events.
        return createFlow(__db, false, arrayOf("result")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Result> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Result(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByEventId(value: Long) {
        // clearEvent calls this before a refresh; rows of other events stay untouched.
        val _sql: String = "DELETE FROM result WHERE eventId = ?"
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
        val _sql: String = "DELETE FROM result"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Result>) {
        // The delete and the inserts share one connection and one transaction, so observers see a
        // single change. A failing insert rolls back the delete and keeps the old rows; an empty
        // list leaves the table empty.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM result")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * TimingAdapter is the only type listed, and it is the one converter this class fetches from
     * the database.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
