/*
 * Keeps queued log lines in `log_entry` through Room's connection API. Writes pass through
 * `insertAdapter`, which binds the four fields directly, with no type converters. Reads step a
 * prepared statement and turn each row into a LogEntry through one row reader. List queries order
 * rows by `timestamp`, so lines come back in the order of their stored times. Suspending methods
 * use `performSuspending`; `observe*` methods use `createFlow` to re-run their query after each
 * change to `log_entry`.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dao.LogEntry
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The generated implementation of [LogDao] (table `log_entry`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class LogDao_Impl(__db: RoomDatabase) : LogDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Shared by `insert`, `insertAll` and `replaceAll`; `bind` is called once for each entry.
     */
    override val insertAdapter: EntityInsertAdapter<LogEntry> = object : EntityInsertAdapter<LogEntry>() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns the next free row id. For
        // example, LogEntry(id = 0, …) gets a new id, while LogEntry(id = 5, …) replaces row 5
        // through OR REPLACE.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `log_entry` (`id`,`timestamp`,`tag`,`message`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LogEntry) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.timestamp)
            statement.bindText(3, entity.tag)
            statement.bindText(4, entity.message)
        }
    }

    /**
     * All four columns are mapped straight onto the data class. Column indexes are found by name,
     * so a missing column throws before any value is read.
     */
    private fun __entityStatementConverter_LogEntry(_stmt: SQLiteStatement): LogEntry {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
        // `tag` and `message` are read as non-null strings, matching the non-null properties of
        // LogEntry.
        val _tmpTag: String = _stmt.getText(_columnIndexOfTag)
        val _tmpMessage: String = _stmt.getText(_columnIndexOfMessage)
        return LogEntry(
            id = _tmpId,
            timestamp = _tmpTimestamp,
            tag = _tmpTag,
            message = _tmpMessage,
        )
    }

    override fun readRow(statement: SQLiteStatement): LogEntry = __entityStatementConverter_LogEntry(statement)

    /**
     * Runs on a writable connection in a transaction. The generated id is not returned to the
     * caller.
     */
    override suspend fun insert(item: LogEntry) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<LogEntry>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Read-only, no transaction. Entries with equal timestamps have no further ordering, and an
     * empty table gives an empty list.
     */
    override suspend fun getAll(): List<LogEntry> {
        val _sql: String = "SELECT * FROM log_entry ORDER BY timestamp"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<LogEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LogEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the whole ordered list again after every change to `log_entry`, for example after each
     * inserted line.
     */
    override fun observeAll(): Flow<List<LogEntry>> {
        val _sql: String = "SELECT * FROM log_entry ORDER BY timestamp"
        return createFlow(__db, false, arrayOf("log_entry")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<LogEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_LogEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A single `step` returns the entry or null.
     */
    override suspend fun getById(id: Long): LogEntry? {
        val _sql: String = "SELECT * FROM log_entry WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: LogEntry? = if (_stmt.step()) __entityStatementConverter_LogEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null while the id is missing and re-runs on any table change.
     */
    override fun observeById(id: Long): Flow<LogEntry?> {
        val _sql: String = "SELECT * FROM log_entry WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("log_entry")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: LogEntry? = if (_stmt.step()) __entityStatementConverter_LogEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A missing id deletes nothing and is not reported.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM log_entry WHERE id = ?"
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

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM log_entry"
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
     * The delete and the inserts run on one connection in one transaction, so a failed insert also
     * undoes the delete.
     */
    override suspend fun replaceAll(items: List<LogEntry>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM log_entry")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Returns an empty list because every column here is a plain number or text.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
