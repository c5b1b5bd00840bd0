package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import dao.CacheEntry
import kotlinx.coroutines.flow.Flow

/**
 * Responses of the backend kept by key, with the time they were stored.
 */
abstract class CacheDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one CacheEntry row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<CacheEntry>

    /** The CacheEntry at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): CacheEntry

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: CacheEntry)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<CacheEntry>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<CacheEntry>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<CacheEntry>>

    /** The row with the given key, or null. */
    abstract suspend fun get(key: String): CacheEntry?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(key: String): Flow<CacheEntry?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(key: String)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<CacheEntry>)
}
