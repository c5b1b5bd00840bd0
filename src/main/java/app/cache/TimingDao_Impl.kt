/*
 * Stores and reads TimingEntity rows in the timing table, by id, by participantId or all at once.
 * It offers suspending one-shot reads, flows that requery on each invalidation of the table, and
 * transactional writes. The timestamp travels as text through the database's LocalTimeAdapter and
 * must decode to a non-null ZonedDateTime on every read. durationMillis is an optional integer
 * kept as SQL NULL when absent. The insert adapter and the private row converter fix the column
 * order and encodings, and every insert and read goes through one of them.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import entity.TimingEntity
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The generated implementation of [TimingDao] (table `timing`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class TimingDao_Impl(__db: RoomDatabase) : TimingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database on first use; the database must hold a LocalTimeAdapter instance,
     * which getRequiredConverters declares.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    override val insertAdapter: EntityInsertAdapter<TimingEntity> = object : EntityInsertAdapter<TimingEntity>() {
        // OR REPLACE deletes any row clashing on a primary or unique key before inserting, making
        // insert and insertAll upserts; within one list a later duplicate wins.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timing` (`id`,`participantId`,`timingLoopId`,`timestamp`,`durationMillis`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TimingEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.participantId)
            statement.bindLong(3, entity.timingLoopId)
            // A timestamp the converter turns into null is stored as NULL, which the row converter
            // then refuses when the row is read.
            val _tmp4: String? = __localTimeAdapter.value.fromDateTime(entity.timestamp)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
            // Copied to a local val so the null check smart-casts it to Long for bindLong.
            val _v5 = entity.durationMillis
            if (_v5 == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _v5)
            }
        }
    }

    /**
     * Reads the current row, so step() must have returned true; columns are resolved by name per
     * call and a missing one throws.
     */
    private fun __entityStatementConverter_TimingEntity(_stmt: SQLiteStatement): TimingEntity {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
        val _columnIndexOfTimingLoopId: Int = getColumnIndexOrThrow(_stmt, "timingLoopId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpTimingLoopId: Long = _stmt.getLong(_columnIndexOfTimingLoopId)
        val _tmpTimestamp_text: String? = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getText(_columnIndexOfTimestamp)
        // NULL text, or a null from toDateTime, throws IllegalStateException, failing the whole
        // query or flow emission the row belongs to.
        val _tmpTimestamp: ZonedDateTime = __localTimeAdapter.value.toDateTime(_tmpTimestamp_text) ?: error("Expected NON-NULL 'ZonedDateTime', but it was NULL.")
        // isNull comes first because SQLite's integer getter reads NULL as 0; without it a missing
        // duration would return as 0 instead of null.
        val _tmpDurationMillis: Long? = if (_stmt.isNull(_columnIndexOfDurationMillis)) null else _stmt.getLong(_columnIndexOfDurationMillis)
        return TimingEntity(
            id = _tmpId,
            participantId = _tmpParticipantId,
            timingLoopId = _tmpTimingLoopId,
            timestamp = _tmpTimestamp,
            durationMillis = _tmpDurationMillis,
        )
    }

    override fun readRow(statement: SQLiteStatement): TimingEntity = __entityStatementConverter_TimingEntity(statement)

    override suspend fun insert(item: TimingEntity) {
        // Arguments false, true: a writable connection with a transaction around the insert.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<TimingEntity>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<TimingEntity> {
        val _sql: String = "SELECT * FROM timing"
        // Arguments true, false: read-only, no transaction; finally closes the statement even if a
        // row fails to convert.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<TimingEntity>> {
        val _sql: String = "SELECT * FROM timing"
        // Requeries whenever the timing table is invalidated and emits the full list again, empty
        // when no rows remain.
        return createFlow(__db, false, arrayOf("timing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): TimingEntity? {
        val _sql: String = "SELECT * FROM timing WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // LIMIT 1 and one step(): for id 40 with no row, step() returns false and the
                // result is null.
                val _result: TimingEntity? = if (_stmt.step()) __entityStatementConverter_TimingEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<TimingEntity?> {
        val _sql: String = "SELECT * FROM timing WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("timing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: TimingEntity? = if (_stmt.step()) __entityStatementConverter_TimingEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM timing WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // One step() runs the DELETE; an id with no row deletes nothing and does not fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByParticipantId(value: Long): List<TimingEntity> {
        // All records of the participant, possibly none; with no ORDER BY the order is whatever
        // SQLite yields, not by timestamp.
        val _sql: String = "SELECT * FROM timing WHERE participantId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<TimingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByParticipantId(value: Long): Flow<List<TimingEntity>> {
        val _sql: String = "SELECT * FROM timing WHERE participantId = ?"
        // Invalidation is per table, so records of other participants changing also rerun this
        // query, possibly emitting an unchanged list.
        return createFlow(__db, false, arrayOf("timing")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<TimingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByParticipantId(value: Long) {
        val _sql: String = "DELETE FROM timing WHERE participantId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Removes every record of the participant in one statement inside the write
                // transaction; an unknown participantId is a no-op.
                _stmt.bindLong(1, value)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM timing"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<TimingEntity>) {
        // Delete and inserts share one transaction, so a failing insert rolls back the delete and
        // the old records remain; an empty items list leaves the table empty.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timing")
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
        fun getRequiredConverters(): List<KClass<*>> = listOf(LocalTimeAdapter::class)
    }
}
