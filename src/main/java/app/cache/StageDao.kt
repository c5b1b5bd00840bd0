package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import entity.StageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stages of the multi-stage races, one row per stage id.
 */
abstract class StageDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one StageEntity row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<StageEntity>

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The StageEntity at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): StageEntity

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: StageEntity)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<StageEntity>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<StageEntity>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<StageEntity>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): StageEntity?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<StageEntity?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose raceId is [value]. */
    abstract suspend fun getByRaceId(value: Long): List<StageEntity>

    /** The rows whose raceId is [value], again after each change of the table. */
    abstract fun observeByRaceId(value: Long): Flow<List<StageEntity>>

    /** Deletes the rows whose raceId is [value]. */
    abstract suspend fun deleteByRaceId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<StageEntity>)
}
