package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.TimetableItem

/**
 * The event's timetable, in order of start time.
 */
abstract class TimetableDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one TimetableItem row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<TimetableItem>

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The TimetableItem at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): TimetableItem

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: TimetableItem)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<TimetableItem>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<TimetableItem>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<TimetableItem>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): TimetableItem?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<TimetableItem?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<TimetableItem>)
}
