package app.cache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import genders.GenderCodes
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import patch.ParticipantPatch
import timing.TimingAdapter

/**
 * The participants that the app knows (followed, linked to the profile, or opened), one row per participant id.
 */
abstract class ParticipantDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Participant row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Participant>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The Participant at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Participant

    /** Updates the follow flag of one participant (a [ParticipantPatch]), by its id. */
    abstract val patchAdapter: EntityDeleteOrUpdateAdapter<ParticipantPatch>

    /** Applies [patch] to its participant; the number of rows changed. */
    abstract suspend fun update(patch: ParticipantPatch): Int

    /** The followed participants, by start number. */
    abstract suspend fun getFollowing(): List<Participant>

    /** The followed participants, by start number, again after each change. */
    abstract fun observeFollowing(): Flow<List<Participant>>

    /** The participants linked to the profile, by start number, again after each change. */
    abstract fun observeLinked(): Flow<List<Participant>>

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

    /** The rows whose race_id is [value]. */
    abstract suspend fun getByRaceId(value: Long): List<Participant>

    /** The rows whose race_id is [value], again after each change of the table. */
    abstract fun observeByRaceId(value: Long): Flow<List<Participant>>

    /** Deletes the rows whose race_id is [value]. */
    abstract suspend fun deleteByRaceId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Participant>)

    /** The converter of the gender column (stored as the gender key). */
    fun genderConverters(): GenderCodes = GenderCodes

    companion object {
        /** The state stored as [value] (its name). */
        @JvmStatic
        fun toParticipantState(value: String): ParticipantState = enumValueOf(value)
    }
}
