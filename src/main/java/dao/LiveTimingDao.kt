package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.LivePassing
import timing.TimingAdapter

/**
 * The live passings of the participants (timing loop passings as they come in), one row per passing id, by time.
 */
abstract class LiveTimingDao(@JvmField val db: RoomDatabase) {

    /** The event database this access object works on (its invalidation tracker, `k()`, transactions). */
    val database: nu.veldezo.event_core.data.db.EventDatabase get() = db as nu.veldezo.event_core.data.db.EventDatabase

    /** Writes one LivePassing row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<LivePassing>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The date and time column converters (provided to the database by the builder). */
    abstract val dateConverters: Lazy<LocalTimeAdapter>

    /** The LivePassing at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): LivePassing

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: LivePassing)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<LivePassing>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<LivePassing>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<LivePassing>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): LivePassing?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<LivePassing?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** The rows whose participant_id is [value]. */
    abstract suspend fun getByParticipantId(value: Long): List<LivePassing>

    /** The rows whose participant_id is [value], again after each change of the table. */
    abstract fun observeByParticipantId(value: Long): Flow<List<LivePassing>>

    /** Deletes the rows whose participant_id is [value]. */
    abstract suspend fun deleteByParticipantId(value: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<LivePassing>)
}
