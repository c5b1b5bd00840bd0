/*
 * Stores GPS pings in the gps_ping table: id, userId, coordinates, speed and distance as plain
 * columns, the participant as JSON text and the timestamp as text. Two converters take part,
 * TimingAdapter for the participant and LocalTimeAdapter for the timestamp, each fetched lazily
 * from the database on first use, so the database must have been given both before any row is read
 * or written. Besides lookup by id, rows can be read, observed and deleted by userId, which is
 * bound as text. Reads run read-only outside a transaction, writes run inside one, and the observe
 * methods run their query again through createFlow whenever gps_ping changes.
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
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Participant
import timing.TimingAdapter

/**
 * The generated implementation of [GpsPingDao] (table `gps_ping`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class GpsPingDao_Impl(__db: RoomDatabase) : GpsPingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database only when the first participant is encoded or decoded, then
     * reused.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * Same lazy lookup for the timestamp converter; a row cannot be written or read without it,
     * because every row has a timestamp.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    override val insertAdapter: EntityInsertAdapter<GpsPingEntity> = object : EntityInsertAdapter<GpsPingEntity>() {
        // The eight placeholders follow the column list, and bind() fills them in that same order,
        // index 1 to 8.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `gps_ping` (`id`,`userId`,`participant`,`latitude`,`longitude`,`speed`,`timestamp`,`distanceFromStart`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GpsPingEntity) {
            statement.bindLong(1, entity.id)
            // userId is bound with bindText, so it is stored as a string and compared as one by
            // the userId queries.
            statement.bindText(2, entity.userId)
            // A participant that the converter turns into null, for example a null participant,
            // ends up as SQL NULL.
            val _tmp3: String? = __timingAdapter.value.toJson(entity.participant, Participant::class.java)
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
            // Coordinates are stored as SQLite REAL values.
            statement.bindDouble(4, entity.latitude.toDouble())
            statement.bindDouble(5, entity.longitude.toDouble())
            // Speed is widened from Float to Double for storage; 3.7f becomes 3.700000047683716 in
            // the column and the reader's toFloat() turns it back into exactly 3.7f.
            statement.bindDouble(6, entity.speed.toDouble())
            // The timestamp is stored as the text that LocalTimeAdapter makes of it; a null result
            // is stored as NULL.
            val _tmp7: String? = __localTimeAdapter.value.fromDateTime(entity.timestamp)
            if (_tmp7 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp7)
            }
            statement.bindDouble(8, entity.distanceFromStart.toDouble())
        }
    }

    /**
     * Builds one GpsPingEntity from the row the statement currently stands on, after step() has
     * returned true. All eight columns are found by name first, so SELECT * column order does not
     * matter and a missing column throws.
     */
    private fun __entityStatementConverter_GpsPingEntity(_stmt: SQLiteStatement): GpsPingEntity {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfDistanceFromStart: Int = getColumnIndexOrThrow(_stmt, "distanceFromStart")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // userId is read as non-null text.
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        val _tmpParticipant_text: String? = if (_stmt.isNull(_columnIndexOfParticipant)) null else _stmt.getText(_columnIndexOfParticipant)
        // The participant may be null: a NULL column or a null decode is kept as null, with no
        // error.
        val _tmpParticipant: Participant? = __timingAdapter.value.fromJson<Participant>(_tmpParticipant_text, Participant::class.java)
        val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
        // Narrows the stored double back to Float to match the widening done on insert.
        val _tmpSpeed: Float = _stmt.getDouble(_columnIndexOfSpeed).toFloat()
        val _tmpTimestamp_text: String? = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getText(_columnIndexOfTimestamp)
        // The timestamp must decode to a value; a NULL column or a null result from the converter
        // makes error() throw and fails the whole query.
        val _tmpTimestamp: ZonedDateTime = __localTimeAdapter.value.toDateTime(_tmpTimestamp_text) ?: error("Expected NON-NULL 'ZonedDateTime', but it was NULL.")
        val _tmpDistanceFromStart: Double = _stmt.getDouble(_columnIndexOfDistanceFromStart)
        return GpsPingEntity(
            id = _tmpId,
            userId = _tmpUserId,
            participant = _tmpParticipant,
            latitude = _tmpLatitude,
            longitude = _tmpLongitude,
            speed = _tmpSpeed,
            timestamp = _tmpTimestamp,
            distanceFromStart = _tmpDistanceFromStart,
        )
    }

    override fun readRow(statement: SQLiteStatement): GpsPingEntity = __entityStatementConverter_GpsPingEntity(statement)

    override suspend fun insert(item: GpsPingEntity) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * All pings are written in one transaction with one reused statement, so one failing ping
     * undoes the others; an empty list writes nothing.
     */
    override suspend fun insertAll(items: List<GpsPingEntity>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<GpsPingEntity> {
        val _sql: String = "SELECT * FROM gps_ping"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<GpsPingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_GpsPingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<GpsPingEntity>> {
        val _sql: String = "SELECT * FROM gps_ping"
        // Watches only gps_ping, so every new or deleted ping makes the flow emit the whole table
        // again.
        return createFlow(__db, false, arrayOf("gps_ping")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<GpsPingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_GpsPingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns null when step() finds no row with this id.
     */
    override suspend fun getById(id: Long): GpsPingEntity? {
        val _sql: String = "SELECT * FROM gps_ping WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: GpsPingEntity? = if (_stmt.step()) __entityStatementConverter_GpsPingEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<GpsPingEntity?> {
        val _sql: String = "SELECT * FROM gps_ping WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("gps_ping")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: GpsPingEntity? = if (_stmt.step()) __entityStatementConverter_GpsPingEntity(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM gps_ping WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every ping whose userId equals value; a user with no pings gives an empty list.
     */
    override suspend fun getByUserId(value: String): List<GpsPingEntity> {
        val _sql: String = "SELECT * FROM gps_ping WHERE userId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, value)
                val _result: MutableList<GpsPingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_GpsPingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Each change of gps_ping runs the query again, even one that touches only other users' pings.
     */
    override fun observeByUserId(value: String): Flow<List<GpsPingEntity>> {
        val _sql: String = "SELECT * FROM gps_ping WHERE userId = ?"
        return createFlow(__db, false, arrayOf("gps_ping")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, value)
                val _result: MutableList<GpsPingEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_GpsPingEntity(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes all pings of one user in a single statement; an unknown user changes nothing.
     */
    override suspend fun deleteByUserId(value: String) {
        val _sql: String = "DELETE FROM gps_ping WHERE userId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, value)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM gps_ping"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emptying the table and inserting the new pings share one transaction, so a failing insert
     * also restores the deleted pings; an empty list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<GpsPingEntity>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM gps_ping")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Lists both converter classes, since participant and timestamp columns each need one.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class, LocalTimeAdapter::class)
    }
}
