/*
 * Keeps one row per participant id in registration, with the whole Participant encoded as JSON in
 * the value column and its id repeated in its own column for keyed lookup and deletion. Every read
 * decodes rows through one row reader. Every write either binds through insertAdapter or runs a
 * DELETE, each in its own transaction. replaceAll joins a DELETE and an insert in a single
 * transaction, and the two observe methods re-run their query whenever the registration table
 * changes.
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
import timing.TimingAdapter

/**
 * The generated implementation of [RegistrationDao] (table `registration`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class RegistrationDao_Impl(__db: RoomDatabase) : RegistrationDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Resolved from the database on first use and shared by the insert binder and the row reader.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<Participant> = object : EntityInsertAdapter<Participant>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `registration` (`id`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: Participant) {
            statement.bindLong(1, entity.id)
            // The whole Participant is encoded into the JSON text, while the id column repeats
            // entity.id so that rows can be matched and replaced by key.
            val _tmp2: String? = __timingAdapter.value.toJson(entity, Participant::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
        }
    }

    private fun __entityStatementConverter_Participant(_stmt: SQLiteStatement): Participant {
        // Both column lookups throw if the result set lacks the column; SELECT * returns every
        // column of the table.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        // The returned Participant is rebuilt from the value JSON alone. A null result from the
        // adapter throws IllegalStateException instead of yielding a row.
        val _tmpValue: Participant = __timingAdapter.value.fromJson<Participant>(_tmpValue_text, Participant::class.java) ?: error("Expected NON-NULL 'Participant', but it was NULL.")
        return _tmpValue
    }

    override fun readRow(statement: SQLiteStatement): Participant = __entityStatementConverter_Participant(statement)

    override suspend fun insert(item: Participant) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Participant>) {
        // One statement prepared by the adapter is bound and stepped for each item within a single
        // transaction. A failure part way through rolls the whole list back, and an empty list
        // writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Participant> {
        val _sql: String = "SELECT * FROM registration"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                // There is no ORDER BY, so the list comes in whatever order SQLite returns; an
                // empty table gives an empty list.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Participant>> {
        val _sql: String = "SELECT * FROM registration"
        // Emits the full list at collection and again after each invalidation of the registration
        // table.
        return createFlow(__db, false, arrayOf("registration")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Participant? {
        val _sql: String = "SELECT * FROM registration WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // step() returning false means no participant has this id, so the result is null.
                val _result: Participant? = if (_stmt.step()) __entityStatementConverter_Participant(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Participant?> {
        val _sql: String = "SELECT * FROM registration WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("registration")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Participant? = if (_stmt.step()) __entityStatementConverter_Participant(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM registration WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Deleting an id with no row changes nothing and raises no error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM registration"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Removes all rows in one statement; the table itself stays.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Participant>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM registration")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * The database builder has to supply a TimingAdapter instance, which the lazy lookup above
     * resolves on first use.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
