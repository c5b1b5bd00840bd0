package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Shortcut

/**
 * The event's shortcuts (the user's quick links), one row per shortcut id.
 */
abstract class UserDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Shortcut row, replacing the row with the same key. */
    abstract val insertAdapter: CacheInsertAdapter

    /** The Shortcut at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Shortcut

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Shortcut)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Shortcut>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Shortcut>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Shortcut>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Shortcut?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Shortcut?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Shortcut>)
}
