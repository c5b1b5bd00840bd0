package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.EventsOverview
import timing.TimingAdapter

/**
 * The overview of the events list (sport and country counts, today, upcoming and finished events).
 */
abstract class AppDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one EventsOverview row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<EventsOverview>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The EventsOverview at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): EventsOverview

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: EventsOverview)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<EventsOverview>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<EventsOverview>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<EventsOverview>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Int): EventsOverview?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Int): Flow<EventsOverview?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Int)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<EventsOverview>)
}
