package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Ranking

/**
 * The rankings of the races, one row per ranking id.
 */
abstract class TrackDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Ranking row, replacing the row with the same key. */
    abstract val insertAdapter: CacheInsertAdapter

    /** The Ranking at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Ranking

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Ranking)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Ranking>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Ranking>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Ranking>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Ranking?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Ranking?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose race_id is [value]. */
    abstract suspend fun getByRaceId(value: Long): List<Ranking>

    /** The rows whose race_id is [value], again after each change of the table. */
    abstract fun observeByRaceId(value: Long): Flow<List<Ranking>>

    /** Deletes the rows whose race_id is [value]. */
    abstract suspend fun deleteByRaceId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Ranking>)
}
