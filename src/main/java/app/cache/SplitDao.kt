package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.entity.ParticipantSplits
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The split times of each participant, per sport (table participant_splits).
 */
abstract class SplitDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one ParticipantSplits row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<ParticipantSplits>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The ParticipantSplits at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): ParticipantSplits

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: ParticipantSplits)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<ParticipantSplits>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<ParticipantSplits>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<ParticipantSplits>>

    /** The row with the given key, or null. */
    abstract suspend fun get(participantId: Long): ParticipantSplits?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(participantId: Long): Flow<ParticipantSplits?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(participantId: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<ParticipantSplits>)
}
