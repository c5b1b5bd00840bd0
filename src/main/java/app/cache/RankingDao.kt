package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.entity.RankingsCache
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The last loaded page of each ranking, cached per event and ranking (table rankings_cache).
 */
abstract class RankingDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one RankingsCache row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<RankingsCache>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The RankingsCache at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): RankingsCache

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: RankingsCache)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<RankingsCache>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<RankingsCache>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<RankingsCache>>

    /** The row with the given key, or null. */
    abstract suspend fun get(eventId: Long, rankingId: Long): RankingsCache?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(eventId: Long, rankingId: Long): Flow<RankingsCache?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(eventId: Long, rankingId: Long)

    /** The rows whose eventId is [value]. */
    abstract suspend fun getByEventId(value: Long): List<RankingsCache>

    /** The rows whose eventId is [value], again after each change of the table. */
    abstract fun observeByEventId(value: Long): Flow<List<RankingsCache>>

    /** Deletes the rows whose eventId is [value]. */
    abstract suspend fun deleteByEventId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<RankingsCache>)
}
