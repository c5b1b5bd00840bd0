package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Result
import timing.TimingAdapter

/**
 * The loaded pages of an event's results (passings), one row per result id.
 */
abstract class PassingDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Result row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Result>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Result at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Result

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Result)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Result>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Result>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Result>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Result?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Result?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose eventId is [value]. */
    abstract suspend fun getByEventId(value: Long): List<Result>

    /** The rows whose eventId is [value], again after each change of the table. */
    abstract fun observeByEventId(value: Long): Flow<List<Result>>

    /** Deletes the rows whose eventId is [value]. */
    abstract suspend fun deleteByEventId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Result>)

    /** Deletes the stored results of the event [eventId] (before a refresh). */
    suspend fun clearEvent(eventId: Long) = deleteByEventId(eventId)

    /** Stores a loaded page of results. */
    suspend fun insert(items: List<Result>) = insertAll(items)
}
