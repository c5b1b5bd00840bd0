package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Event
import timing.TimingAdapter

/**
 * The events that the app has loaded, one row per event id.
 */
abstract class EventDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Event row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Event>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Event at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Event

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Event)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Event>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Event>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Event>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Event?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Event?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Event>)
}
