package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.TempResultKeys

/**
 * The paging keys of the stored results: for each result id, the links to the next and previous pages.
 */
abstract class ResultDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one TempResultKeys row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<TempResultKeys>

    /** The TempResultKeys at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): TempResultKeys

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: TempResultKeys)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<TempResultKeys>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<TempResultKeys>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<TempResultKeys>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): TempResultKeys?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<TempResultKeys?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<TempResultKeys>)

    /** Stores the paging keys of a loaded page, replacing older keys of the same results. */
    suspend fun insertAndReplace(keys: List<TempResultKeys>) = insertAll(keys)
}
