package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.GpsPingEntity
import timing.TimingAdapter

/**
 * The GPS positions (pings) received for followed participants, one row per ping id.
 */
abstract class GpsPingDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one GpsPingEntity row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<GpsPingEntity>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The GpsPingEntity at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): GpsPingEntity

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: GpsPingEntity)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<GpsPingEntity>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<GpsPingEntity>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<GpsPingEntity>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): GpsPingEntity?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<GpsPingEntity?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose userId is [value]. */
    abstract suspend fun getByUserId(value: String): List<GpsPingEntity>

    /** The rows whose userId is [value], again after each change of the table. */
    abstract fun observeByUserId(value: String): Flow<List<GpsPingEntity>>

    /** Deletes the rows whose userId is [value]. */
    abstract suspend fun deleteByUserId(value: String)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<GpsPingEntity>)
}
