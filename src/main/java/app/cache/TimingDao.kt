package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import entity.TimingEntity
import kotlinx.coroutines.flow.Flow

/**
 * The timing records (passings of timing loops) of the participants, one row per record id.
 */
abstract class TimingDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one TimingEntity row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<TimingEntity>

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The TimingEntity at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): TimingEntity

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: TimingEntity)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<TimingEntity>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<TimingEntity>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<TimingEntity>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): TimingEntity?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<TimingEntity?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose participantId is [value]. */
    abstract suspend fun getByParticipantId(value: Long): List<TimingEntity>

    /** The rows whose participantId is [value], again after each change of the table. */
    abstract fun observeByParticipantId(value: Long): Flow<List<TimingEntity>>

    /** Deletes the rows whose participantId is [value]. */
    abstract suspend fun deleteByParticipantId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<TimingEntity>)
}
