/*
 * Stores, reads and watches live GPS tracking sessions in one table, mapping each session field to
 * a column and back. Each write prepares its SQL on a connection taken through performSuspending,
 * binds parameters, steps once and always closes the statement. Reads go through one row converter
 * that resolves column indexes by name. Timestamps pass through the lazily obtained TimingAdapter
 * in both directions, and the session state is stored as the enum's name text. observeCurrent runs
 * the same query as getCurrent, but inside a flow tied to the table.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The generated implementation of [GpsLiveTrackingDao] (table `gps_live_tracking_session`): each
 * method prepares its SQL on a connection of the database and binds its values as parameters.
 */
class GpsLiveTrackingDao_Impl(__db: RoomDatabase) : GpsLiveTrackingDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database on first use, and then shared by the insert adapter, the row
     * converter and updateLastPassing; the database has to have a TimingAdapter registered, which
     * is why getRequiredConverters lists it.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key before
     * inserting, so a second insert for the same key overwrites the whole row rather than failing.
     */
    override val insertAdapter: EntityInsertAdapter<GpsLiveTrackingSession> = object : EntityInsertAdapter<GpsLiveTrackingSession>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `gps_live_tracking_session` (`participant_id`,`race_id`,`event_id`,`type`,`state`,`started_at`,`last_timing_loop_id`,`last_passing_at`,`gps_enabled`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Parameters are numbered from 1 in the column order of the query above, so a column added
        // to the query must be bound at its matching index; nullable fields bind SQL NULL when
        // they are absent.
        override fun bind(statement: SQLiteStatement, entity: GpsLiveTrackingSession) {
            statement.bindLong(1, entity.participantId)
            statement.bindLong(2, entity.raceId)
            val _tmpEventId: Long? = entity.eventId
            if (_tmpEventId == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpEventId)
            }
            statement.bindText(4, entity.type)
            statement.bindText(5, __State_enumToString(entity.state))
            // The converter may return null even for a present time; in that case NULL is stored,
            // and reading that row back later fails because startedAt is required.
            val _tmp: String? = __timingAdapter.value.fromZonedDateTime(entity.startedAt)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            val _tmpLastTimingLoopId: Long? = entity.lastTimingLoopId
            if (_tmpLastTimingLoopId == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpLastTimingLoopId)
            }
            val _tmp_1: String? = __timingAdapter.value.fromZonedDateTime(entity.lastPassingAt)
            if (_tmp_1 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp_1)
            }
            // The boolean is stored as an integer, true as 1 and false as 0.
            val _tmp_2: Int = if (entity.gpsEnabled) 1 else 0
            statement.bindLong(9, _tmp_2.toLong())
        }
    }

    /**
     * Column indexes are looked up by name, so the result needs every listed column, or
     * getColumnIndexOrThrow throws; each query here uses SELECT *, which meets this.
     */
    private fun __entityStatementConverter_GpsLiveTrackingSession(_stmt: SQLiteStatement): GpsLiveTrackingSession {
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participant_id")
        val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfLastTimingLoopId: Int = getColumnIndexOrThrow(_stmt, "last_timing_loop_id")
        val _columnIndexOfLastPassingAt: Int = getColumnIndexOrThrow(_stmt, "last_passing_at")
        val _columnIndexOfGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "gps_enabled")
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
        val _tmpEventId: Long? = if (_stmt.isNull(_columnIndexOfEventId)) null else _stmt.getLong(_columnIndexOfEventId)
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        // A state text that matches no constant throws IllegalArgumentException from the mapping
        // below.
        val _tmpState: GpsLiveTrackingSession.State = __State_stringToEnum(_stmt.getText(_columnIndexOfState))
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfStartedAt)) null else _stmt.getText(_columnIndexOfStartedAt)
        // A NULL or unconvertible started_at value fails here with IllegalStateException, because
        // a session's start time may not be null.
        val _tmpStartedAt: ZonedDateTime = __timingAdapter.value.toZonedDateTime(_tmp)
            ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
        val _tmpLastTimingLoopId: Long? = if (_stmt.isNull(_columnIndexOfLastTimingLoopId)) null else _stmt.getLong(_columnIndexOfLastTimingLoopId)
        val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfLastPassingAt)) null else _stmt.getText(_columnIndexOfLastPassingAt)
        val _tmpLastPassingAt: ZonedDateTime? = __timingAdapter.value.toZonedDateTime(_tmp_1)
        // Any non-zero value reads as true; for example, a stored 2 gives gpsEnabled true.
        val _tmpGpsEnabled: Boolean = _stmt.getLong(_columnIndexOfGpsEnabled).toInt() != 0
        return GpsLiveTrackingSession(_tmpParticipantId, _tmpRaceId, _tmpEventId, _tmpType, _tmpState, _tmpStartedAt, _tmpLastTimingLoopId, _tmpLastPassingAt, _tmpGpsEnabled)
    }

    override fun readRow(statement: SQLiteStatement): GpsLiveTrackingSession =
        __entityStatementConverter_GpsLiveTrackingSession(statement)

    override suspend fun insert(session: GpsLiveTrackingSession) {
        // Writes run with read-only false and inside a transaction; reads below pass read-only
        // true and no transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, session)
        }
    }

    override suspend fun getCurrent(): GpsLiveTrackingSession? {
        // The newest session is chosen by ordering on the stored started_at text, so this order
        // follows whatever text format TimingAdapter produces; an empty table gives null.
        val _sql: String = "SELECT * FROM gps_live_tracking_session ORDER BY started_at DESC LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                if (_stmt.step()) __entityStatementConverter_GpsLiveTrackingSession(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeCurrent(): Flow<GpsLiveTrackingSession?> {
        val _sql: String = "SELECT * FROM gps_live_tracking_session ORDER BY started_at DESC LIMIT 1"
        // The flow re-runs the query whenever gps_live_tracking_session is invalidated, and it
        // emits null while the table is empty.
        return createFlow(__db, false, arrayOf("gps_live_tracking_session")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                if (_stmt.step()) __entityStatementConverter_GpsLiveTrackingSession(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByParticipantId(participantId: Long): GpsLiveTrackingSession? {
        // LIMIT 1 returns a single row even if several rows share the participant id.
        val _sql: String = "SELECT * FROM gps_live_tracking_session WHERE participant_id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                if (_stmt.step()) __entityStatementConverter_GpsLiveTrackingSession(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * If no row has this participant id, the update matches nothing, and the call returns without
     * an error.
     */
    override suspend fun updateState(participantId: Long, state: GpsLiveTrackingSession.State) {
        val _sql: String = "UPDATE gps_live_tracking_session SET state = ? WHERE participant_id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, __State_enumToString(state))
                _stmt.bindLong(2, participantId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateLastPassing(participantId: Long, timingLoopId: Long, time: ZonedDateTime) {
        val _sql: String = "UPDATE gps_live_tracking_session SET last_timing_loop_id = ?, last_passing_at = ? WHERE participant_id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, timingLoopId)
                // The time goes through the same converter as on insert, so it is stored in the
                // same text form as started_at; if the converter returns null, NULL is stored.
                val _tmp: String? = __timingAdapter.value.fromZonedDateTime(time)
                if (_tmp == null) {
                    _stmt.bindNull(2)
                } else {
                    _stmt.bindText(2, _tmp)
                }
                _stmt.bindLong(3, participantId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row with no condition; an observeCurrent flow then emits null.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM gps_live_tracking_session"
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
     * The when expression covers each constant, so adding one to State stops this from compiling
     * until it is mapped here and in stringToEnum.
     */
    private fun __State_enumToString(_value: GpsLiveTrackingSession.State): String = when (_value) {
        GpsLiveTrackingSession.State.STARTED -> "STARTED"
        GpsLiveTrackingSession.State.PAUSED -> "PAUSED"
        GpsLiveTrackingSession.State.FINISHED -> "FINISHED"
    }

    /**
     * Matching is exact and case-sensitive; for example, "paused" throws, while "PAUSED" gives
     * PAUSED.
     */
    private fun __State_stringToEnum(_value: String): GpsLiveTrackingSession.State = when (_value) {
        "STARTED" -> GpsLiveTrackingSession.State.STARTED
        "PAUSED" -> GpsLiveTrackingSession.State.PAUSED
        "FINISHED" -> GpsLiveTrackingSession.State.FINISHED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Lists the converter classes that the database must provide before __timingAdapter can be
     * resolved.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
