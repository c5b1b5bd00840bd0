package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.entity.FavouriteEventsCache
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The user's favourite events as last loaded (table favourite_events_cache, a single row).
 */
abstract class SettingsDao(@JvmField val db: RoomDatabase) {

    /** The event database this access object works on (its invalidation tracker, `k()`, transactions). */
    val database: nu.veldezo.event_core.data.db.EventDatabase get() = db as nu.veldezo.event_core.data.db.EventDatabase

    /** Writes one FavouriteEventsCache row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<FavouriteEventsCache>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The FavouriteEventsCache at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): FavouriteEventsCache

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: FavouriteEventsCache)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<FavouriteEventsCache>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<FavouriteEventsCache>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<FavouriteEventsCache>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Int): FavouriteEventsCache?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Int): Flow<FavouriteEventsCache?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Int)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<FavouriteEventsCache>)
}
