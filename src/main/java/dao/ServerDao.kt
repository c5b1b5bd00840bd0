package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import dao.ServerSetting
import kotlinx.coroutines.flow.Flow

/**
 * Settings that the server sent (by key), kept until the next load.
 */
abstract class ServerDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one ServerSetting row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<ServerSetting>

    /** The ServerSetting at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): ServerSetting

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: ServerSetting)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<ServerSetting>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<ServerSetting>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<ServerSetting>>

    /** The row with the given key, or null. */
    abstract suspend fun get(key: String): ServerSetting?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(key: String): Flow<ServerSetting?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(key: String)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<ServerSetting>)
}
