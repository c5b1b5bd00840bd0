/*
 * Stores and reads ParticipantSplits rows in participant_splits, turning the splits list into JSON
 * text on write and back into a list on read through the TimingAdapter the database holds. Writes
 * run through performSuspending on a writable connection inside a transaction. One-shot reads use
 * a read-only connection without one. Each observe method wraps the same query in a flow that
 * reruns when the table is invalidated. Every row read goes through the one private converter, so
 * a change of columns or JSON type touches only that method and the insert adapter.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.entity.ParticipantSplits
import com.squareup.moshi.Types
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.SportSplits
import timing.TimingAdapter

/**
 * The generated implementation of [SplitDao] (table `participant_splits`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class SplitDao_Impl(__db: RoomDatabase) : SplitDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Looked up from the database on first use, not at construction, so the database must have
     * been given a TimingAdapter instance, as getRequiredConverters below declares; the same
     * instance then serves writes and reads.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<ParticipantSplits> = object : EntityInsertAdapter<ParticipantSplits>() {
        // OR REPLACE makes SQLite remove any existing row that clashes on a primary or unique key
        // before inserting, so insert and insertAll act as upserts; two items with the same key in
        // one insertAll leave only the later one.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `participant_splits` (`participantId`,`splits`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ParticipantSplits) {
            statement.bindLong(1, entity.participantId)
            // The whole list becomes one JSON text value under the type List<SportSplits>, whose
            // type token is rebuilt on every bind; a null from the converter is stored as SQL
            // NULL.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.splits, Types.newParameterizedType(List::class.java, SportSplits::class.java))
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
        }
    }

    /**
     * Reads the statement's current row, so callers must have had step() return true first;
     * columns are found by name on every call, and a missing column throws.
     */
    private fun __entityStatementConverter_ParticipantSplits(_stmt: SQLiteStatement): ParticipantSplits {
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
        val _columnIndexOfSplits: Int = getColumnIndexOrThrow(_stmt, "splits")
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpSplits_text: String? = if (_stmt.isNull(_columnIndexOfSplits)) null else _stmt.getText(_columnIndexOfSplits)
        // A NULL column, or JSON the converter decodes to null, throws IllegalStateException here;
        // inside getAll or a flow that aborts the whole query, not just this row.
        val _tmpSplits: List<SportSplits> = __timingAdapter.value.fromJson<List<SportSplits>>(_tmpSplits_text, Types.newParameterizedType(List::class.java, SportSplits::class.java)) ?: error("Expected NON-NULL 'List<SportSplits>', but it was NULL.")
        return ParticipantSplits(
            participantId = _tmpParticipantId,
            splits = _tmpSplits,
        )
    }

    override fun readRow(statement: SQLiteStatement): ParticipantSplits = __entityStatementConverter_ParticipantSplits(statement)

    override suspend fun insert(item: ParticipantSplits) {
        // Arguments false, true: a writable connection with a transaction around the insert.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<ParticipantSplits>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<ParticipantSplits> {
        val _sql: String = "SELECT * FROM participant_splits"
        // Arguments true, false: read-only, no transaction; the finally closes the statement even
        // when a row fails to decode.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ParticipantSplits> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ParticipantSplits(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<ParticipantSplits>> {
        val _sql: String = "SELECT * FROM participant_splits"
        // Requeries whenever participant_splits is invalidated, for example after insert, delete
        // or replaceAll, and emits a fresh list each time; an empty table emits an empty list.
        return createFlow(__db, false, arrayOf("participant_splits")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ParticipantSplits> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ParticipantSplits(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(participantId: Long): ParticipantSplits? {
        val _sql: String = "SELECT * FROM participant_splits WHERE participantId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                // One step() under LIMIT 1: for participantId 7 with no such row, step() returns
                // false and the result is null.
                val _result: ParticipantSplits? = if (_stmt.step()) __entityStatementConverter_ParticipantSplits(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(participantId: Long): Flow<ParticipantSplits?> {
        val _sql: String = "SELECT * FROM participant_splits WHERE participantId = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("participant_splits")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                val _result: ParticipantSplits? = if (_stmt.step()) __entityStatementConverter_ParticipantSplits(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(participantId: Long) {
        val _sql: String = "DELETE FROM participant_splits WHERE participantId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                // A single step() runs the DELETE; a key with no row deletes nothing and does not
                // fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM participant_splits"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<ParticipantSplits>) {
        // The DELETE and the inserts share one transaction, so if an insert throws the delete is
        // rolled back and the old rows stay; an empty items list leaves the table empty.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM participant_splits")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
