package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import dao.LogEntry
import kotlinx.coroutines.flow.Flow

/**
 * Log lines kept on the device until they are sent, oldest first.
 */
abstract class LogDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one LogEntry row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<LogEntry>

    /** The LogEntry at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): LogEntry

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: LogEntry)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<LogEntry>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<LogEntry>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<LogEntry>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): LogEntry?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<LogEntry?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<LogEntry>)
}
