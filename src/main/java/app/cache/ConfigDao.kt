package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.PoiCache
import timing.TimingAdapter

/**
 * The points of interest of each race, cached per event and race (table poi_cache).
 */
abstract class ConfigDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one PoiCache row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<PoiCache>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The PoiCache at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): PoiCache

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: PoiCache)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<PoiCache>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<PoiCache>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<PoiCache>>

    /** The row with the given key, or null. */
    abstract suspend fun get(eventId: Long, raceId: Long): PoiCache?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(eventId: Long, raceId: Long): Flow<PoiCache?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(eventId: Long, raceId: Long)

    /** The rows whose eventId is [value]. */
    abstract suspend fun getByEventId(value: Long): List<PoiCache>

    /** The rows whose eventId is [value], again after each change of the table. */
    abstract fun observeByEventId(value: Long): Flow<List<PoiCache>>

    /** Deletes the rows whose eventId is [value]. */
    abstract suspend fun deleteByEventId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<PoiCache>)
}
