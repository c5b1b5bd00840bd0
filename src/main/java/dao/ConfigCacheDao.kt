package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Timeline
import timing.TimingAdapter

/**
 * The event's timeline (header, shortcuts and updates) as last loaded.
 */
abstract class ConfigCacheDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one Timeline row, replacing the row with the same key. */
    abstract val insertAdapter: EntityInsertAdapter<Timeline>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The Timeline at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Timeline

    /** Inserts [item], replacing any row with the same key. */
    abstract suspend fun insert(item: Timeline)

    /** Inserts [items], replacing rows with the same keys. */
    abstract suspend fun insertAll(items: List<Timeline>)

    /** Every stored row. */
    abstract suspend fun getAll(): List<Timeline>

    /** Every stored row, again after each change of the table. */
    abstract fun observeAll(): Flow<List<Timeline>>

    /** The row with the given key, or null. */
    abstract suspend fun getById(id: Long): Timeline?

    /** The row with the given key (null while there is none), again after each change. */
    abstract fun observeById(id: Long): Flow<Timeline?>

    /** Deletes the row with the given key. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every row. */
    abstract suspend fun deleteAll()

    /** Replaces the whole table with [items], in one transaction. */
    abstract suspend fun replaceAll(items: List<Timeline>)
}
