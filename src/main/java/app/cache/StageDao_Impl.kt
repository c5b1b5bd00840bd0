/*
 * Stores and reads StageEntity rows in the stage table, by id, by raceId or all at once. The start
 * time is written and read as text through the database's LocalTimeAdapter; the other fields map
 * straight to SQLite integers, reals and text. Writes run on writable connections inside
 * transactions, one-shot reads on read-only connections, and each observe method reruns its query
 * whenever the stage table is invalidated. Every read builds its entities through the one private
 * row converter, and every write through the insert adapter, so those two fix the column order and
 * encodings.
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
import entity.StageEntity
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The generated implementation of [StageDao] (table `stage`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class StageDao_Impl(__db: RoomDatabase) : StageDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database on first use rather than at construction; the database must hold a
     * LocalTimeAdapter instance, as getRequiredConverters declares.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    override val insertAdapter: EntityInsertAdapter<StageEntity> = object : EntityInsertAdapter<StageEntity>() {
        // OR REPLACE turns a clash on a primary or unique key into delete-then-insert, so insert
        // and insertAll act as upserts and a later duplicate in one list wins.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `stage` (`id`,`raceId`,`name`,`distance`,`position`,`start`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: StageEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.raceId)
            statement.bindText(3, entity.name)
            statement.bindDouble(4, entity.distance.toDouble())
            // Stored as a 64-bit INTEGER and read back with toInt(), which keeps only the low 32
            // bits of a value outside Int range; a position of 3 round-trips as 3.
            statement.bindLong(5, entity.position.toLong())
            // A null start, or a null result from the converter, is stored as SQL NULL.
            val _tmp6: String? = __localTimeAdapter.value.fromDateTime(entity.start)
            if (_tmp6 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp6)
            }
        }
    }

    /**
     * Reads the current row, so step() must have returned true; columns are found by name per call
     * and an absent one throws.
     */
    private fun __entityStatementConverter_StageEntity(_stmt: SQLiteStatement): StageEntity {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "raceId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpDistance: Double = _stmt.getDouble(_columnIndexOfDistance)
        val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
        val _tmpStart_text: String? = if (_stmt.isNull(_columnIndexOfStart)) null else _stmt.getText(_columnIndexOfStart)
        // Unlike the other columns, start stays nullable: a NULL column passes null to toDateTime,
        // and whatever it returns, null included, becomes start without a check.
        val _tmpStart: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpStart_text)
        return StageEntity(
            id = _tmpId,
            raceId = _tmpRaceId,
            name = _tmpName,
            distance = _tmpDistance,
            position = _tmpPosition,
            start = _tmpStart,
        )
    }

    override fun readRow(statement: SQLiteStatement): StageEntity = __entityStatementConverter_StageEntity(statement)

    override suspend fun insert(item: StageEntity) {
        // Arguments false, true: a writable connection and a transaction around the insert.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<StageEntity>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<StageEntity> {
        val _sql: String = "SELECT * FROM stage"
        // Arguments true, false: read-only connection, no transaction; finally closes the
        // statement even if a row fails to convert.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<StageEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_StageEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<StageEntity>> {
        val _sql: String = "SELECT * FROM stage"
        // Requeries whenever the stage table is invalidated and emits the full list again, empty
        // when there are no rows.
        return createFlow(__db, false, arrayOf("stage")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<StageEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_StageEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): StageEntity? {
        val _sql: String = "SELECT * FROM stage WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // LIMIT 1 and one step(): for id 12 with no matching row, step() returns false and
                // null is returned.
                val _result: StageEntity? = if (_stmt.step()) __entityStatementConverter_StageEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<StageEntity?> {
        val _sql: String = "SELECT * FROM stage WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("stage")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: StageEntity? = if (_stmt.step()) __entityStatementConverter_StageEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM stage WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // One step() executes the DELETE; an id with no row deletes nothing and does not
                // fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByRaceId(value: Long): List<StageEntity> {
        // Returns every stage of the race, possibly none; with no ORDER BY the list comes in
        // whatever order SQLite yields, not sorted by position.
        val _sql: String = "SELECT * FROM stage WHERE raceId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<StageEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_StageEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByRaceId(value: Long): Flow<List<StageEntity>> {
        val _sql: String = "SELECT * FROM stage WHERE raceId = ?"
        // Invalidation is per table, so a change to any stage row, even of another race, reruns
        // this query and may emit an unchanged list.
        return createFlow(__db, false, arrayOf("stage")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<StageEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_StageEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByRaceId(value: Long) {
        val _sql: String = "DELETE FROM stage WHERE raceId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // All stages of the race go in one statement inside the write transaction; a
                // raceId with no stages is a no-op.
                _stmt.bindLong(1, value)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM stage"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<StageEntity>) {
        // Delete and inserts share one transaction, so a failing insert rolls back the delete and
        // the old stages remain; an empty items list leaves the table empty.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stage")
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
