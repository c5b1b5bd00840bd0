package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import timing.TimingAdapter

/**
 * The participants registered under the user's own profile (their registrations), one row per participant id.
 */
abstract class RegistrationDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Participant row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Participant>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Participant at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Participant

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Participant)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Participant>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Participant>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Participant>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Participant?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Participant?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Participant>)
}
