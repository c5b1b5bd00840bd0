package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import dao.ParticipantSearchEntry
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The participants that the user opened from a search, newest first.
 */
abstract class ParticipantSearchDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one ParticipantSearchEntry row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<ParticipantSearchEntry>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The ParticipantSearchEntry at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): ParticipantSearchEntry

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: ParticipantSearchEntry)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<ParticipantSearchEntry>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<ParticipantSearchEntry>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<ParticipantSearchEntry>>

    /** The row with the given key, or null. */
    abstract suspend fun get(participantId: Long): ParticipantSearchEntry?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observe(participantId: Long): Flow<ParticipantSearchEntry?>

    /** Deletes the row with the given key. */
    abstract suspend fun delete(participantId: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<ParticipantSearchEntry>)
}
