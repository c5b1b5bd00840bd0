package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import timing.TimingAdapter

/**
 * The user's own profile, with the participant linked to it.
 */
abstract class ProfileDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Profile row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Profile>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Profile at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Profile

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Profile)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Profile>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Profile>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Profile>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Profile?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Profile?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Profile>)

    /** The column converters, as the generated code of the profile queries reaches them. */
    fun typeConverters(): TimingAdapter = converters.value

    /** Links [participant] (or none) to the stored profile. */
    abstract suspend fun updateParticipant(participant: Participant?)
}
