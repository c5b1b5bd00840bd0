package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Race
import patch.RacePatch
import timing.TimingAdapter

/**
 * The races of the events, one row per race id.
 */
abstract class RaceDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Race row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Race>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Race at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Race

    /** Updates the state of one race (a [RacePatch]), by its id. */
    abstract val patchAdapter: EntityDeleteOrUpdateAdapter<RacePatch>

    /** Applies [patch] to its race; the number of rows changed. */
    abstract suspend fun update(patch: RacePatch): Int

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Race)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Race>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Race>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Race>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Race?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Race?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose event_id is [value]. */
    abstract suspend fun getByEventId(value: Long): List<Race>

    /** The rows whose event_id is [value], again after each change of the table. */
    abstract fun observeByEventId(value: Long): Flow<List<Race>>

    /** Deletes the rows whose event_id is [value]. */
    abstract suspend fun deleteByEventId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Race>)
}
