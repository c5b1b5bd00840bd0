/*
 * Maps the `participant` table, with 29 columns per row, to Participant objects and back. Plain
 * fields bind directly, dates go through LocalTimeAdapter as text, and nested objects and the
 * shortcut list go through TimingAdapter as JSON. Gender is stored as its key, state as its enum
 * name, and booleans as 1 or 0. Every read shares one row reader that reverses these conversions,
 * and list queries order by start_number. Writes run in a transaction through performSuspending,
 * while observe methods use createFlow on the table, so each change to `participant` runs their
 * query again.
 */
package app.cache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import com.squareup.moshi.Types
import genders.GenderCodes
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.shared.data.model.Gender
import patch.ParticipantPatch
import timing.TimingAdapter

/**
 * The generated implementation of [ParticipantDao] (table `participant`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ParticipantDao_Impl(__db: RoomDatabase) : ParticipantDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Both converters are resolved from the database only on first use. After that, the insert
     * binder and the row reader share the same instances.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    override val insertAdapter: EntityInsertAdapter<Participant> = object : EntityInsertAdapter<Participant>() {
        // OR REPLACE overwrites the row with the same id, so inserting a fetched participant again
        // with changed fields keeps only the new copy. The 29 placeholders are 1-based and must
        // stay in this column order, which bind follows index by index.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `participant` (`id`,`first_name`,`last_name`,`chip_code`,`start_number`,`start`,`ranking_start`,`finish_time`,`race_id`,`race_distance`,`current_position`,`gender`,`state`,`positions`,`speed`,`is_following`,`is_linked_participant`,`profile`,`event`,`race`,`last_passing`,`paused_at`,`order`,`gps_enabled`,`can_be_followed`,`tracx_plus`,`mibenixEnabled`,`personalUrl`,`lastGpsPing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Participant) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.first_name)
            statement.bindText(3, entity.last_name)
            // A nullable text column binds SQL NULL for null and the value otherwise. The same
            // check repeats for each nullable column below.
            val _v4 = entity.chip_code
            if (_v4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _v4)
            }
            val _v5 = entity.start_number
            if (_v5 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _v5)
            }
            // Dates are stored as the text LocalTimeAdapter produces. Whenever it returns null,
            // for a null field or any other reason, the column is bound as NULL.
            val _tmp6: String? = __localTimeAdapter.value.fromDateTime(entity.start)
            if (_tmp6 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp6)
            }
            val _tmp7: String? = __localTimeAdapter.value.fromDateTime(entity.ranking_start)
            if (_tmp7 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp7)
            }
            val _tmp8: String? = __localTimeAdapter.value.fromDateTime(entity.finish_time)
            if (_tmp8 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp8)
            }
            statement.bindLong(9, entity.race_id)
            // Stored as a REAL. The reader gets it back with getDouble.
            statement.bindDouble(10, entity.race_distance.toDouble())
            val _v11 = entity.current_position
            if (_v11 == null) {
                statement.bindNull(11)
            } else {
                // Stored as a 64-bit integer. The reader narrows it back with toInt.
                statement.bindLong(11, _v11.toLong())
            }
            val _v12 = entity.gender
            if (_v12 == null) {
                statement.bindNull(12)
            } else {
                // Gender is stored as its key, and GenderCodes.fromValue maps it back on read.
                statement.bindText(12, _v12.key)
            }
            // State is stored by its enum name. If a ParticipantState constant is renamed, rows
            // holding the old name become unreadable, because enumValueOf throws for a name it
            // does not know.
            statement.bindText(13, entity.state.name)
            // Nested objects are stored as JSON text through TimingAdapter. The declared class is
            // passed so the adapter can pick the matching serializer.
            val _tmp14: String? = __timingAdapter.value.toJson(entity.positions, Positions::class.java)
            if (_tmp14 == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmp14)
            }
            statement.bindDouble(15, entity.speed.toDouble())
            // Non-null booleans are stored as 1 or 0. Queries such as WHERE is_following depend on
            // SQLite treating 1 as true.
            statement.bindLong(16, if (entity.is_following) 1L else 0L)
            statement.bindLong(17, if (entity.is_linked_participant) 1L else 0L)
            val _tmp18: String? = __timingAdapter.value.toJson(entity.profile, ParticipantProfile::class.java)
            if (_tmp18 == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmp18)
            }
            val _tmp19: String? = __timingAdapter.value.toJson(entity.event, ParticipantEvent::class.java)
            if (_tmp19 == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmp19)
            }
            val _tmp20: String? = __timingAdapter.value.toJson(entity.race, Race::class.java)
            if (_tmp20 == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, _tmp20)
            }
            val _tmp21: String? = __timingAdapter.value.toJson(entity.last_passing, LastPassing::class.java)
            if (_tmp21 == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, _tmp21)
            }
            val _tmp22: String? = __localTimeAdapter.value.fromDateTime(entity.paused_at)
            if (_tmp22 == null) {
                statement.bindNull(22)
            } else {
                statement.bindText(22, _tmp22)
            }
            val _v23 = entity.order
            if (_v23 == null) {
                statement.bindNull(23)
            } else {
                statement.bindLong(23, _v23.toLong())
            }
            // Nullable booleans keep three states in the column: NULL, 0 and 1.
            val _v24 = entity.gps_enabled
            if (_v24 == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, if (_v24) 1L else 0L)
            }
            val _v25 = entity.can_be_followed
            if (_v25 == null) {
                statement.bindNull(25)
            } else {
                statement.bindLong(25, if (_v25) 1L else 0L)
            }
            val _v26 = entity.tracx_plus
            if (_v26 == null) {
                statement.bindNull(26)
            } else {
                statement.bindLong(26, if (_v26) 1L else 0L)
            }
            val _v27 = entity.mibenixEnabled
            if (_v27 == null) {
                statement.bindNull(27)
            } else {
                statement.bindLong(27, if (_v27) 1L else 0L)
            }
            // The List type built with Moshi's Types keeps ListShortcut as the element class,
            // which List::class.java alone would lose to erasure. The reader passes the same type.
            val _tmp28: String? = __timingAdapter.value.toJson(entity.personalUrl, Types.newParameterizedType(List::class.java, ListShortcut::class.java))
            if (_tmp28 == null) {
                statement.bindNull(28)
            } else {
                statement.bindText(28, _tmp28)
            }
            val _tmp29: String? = __timingAdapter.value.toJson(entity.lastGpsPing, GpsPingEntity::class.java)
            if (_tmp29 == null) {
                statement.bindNull(29)
            } else {
                statement.bindText(29, _tmp29)
            }
        }
    }

    override val patchAdapter: EntityDeleteOrUpdateAdapter<ParticipantPatch> = object : EntityDeleteOrUpdateAdapter<ParticipantPatch>() {
        // The statement sets is_following for one id. The same id is bound both as the new value
        // and as the key (placeholders 1 and 3), so the key stays as it was. OR ABORT makes a
        // constraint failure undo this statement and raise an error.
        override fun createQuery(): String = "UPDATE OR ABORT `participant` SET `id` = ?,`is_following` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: ParticipantPatch) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, if (entity.is_following) 1L else 0L)
            statement.bindLong(3, entity.id)
        }
    }

    /**
     * handle returns the number of rows changed: 1 when a participant with the patch's id is
     * stored, and 0 otherwise, since there is one row per id.
     */
    override suspend fun update(patch: ParticipantPatch): Int = performSuspending(__db, false, true) { _connection ->
        patchAdapter.handle(_connection, patch)
    }

    /**
     * Every column is looked up by name, and the lookup throws if one is absent. The values are
     * then converted one by one, so any SELECT that returns all 29 named columns can use this
     * reader.
     */
    private fun __entityStatementConverter_Participant(_stmt: SQLiteStatement): Participant {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfChipCode: Int = getColumnIndexOrThrow(_stmt, "chip_code")
        val _columnIndexOfStartNumber: Int = getColumnIndexOrThrow(_stmt, "start_number")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfRankingStart: Int = getColumnIndexOrThrow(_stmt, "ranking_start")
        val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finish_time")
        val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
        val _columnIndexOfRaceDistance: Int = getColumnIndexOrThrow(_stmt, "race_distance")
        val _columnIndexOfCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "current_position")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPositions: Int = getColumnIndexOrThrow(_stmt, "positions")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfIsFollowing: Int = getColumnIndexOrThrow(_stmt, "is_following")
        val _columnIndexOfIsLinkedParticipant: Int = getColumnIndexOrThrow(_stmt, "is_linked_participant")
        val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfRace: Int = getColumnIndexOrThrow(_stmt, "race")
        val _columnIndexOfLastPassing: Int = getColumnIndexOrThrow(_stmt, "last_passing")
        val _columnIndexOfPausedAt: Int = getColumnIndexOrThrow(_stmt, "paused_at")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "gps_enabled")
        val _columnIndexOfCanBeFollowed: Int = getColumnIndexOrThrow(_stmt, "can_be_followed")
        val _columnIndexOfTracxPlus: Int = getColumnIndexOrThrow(_stmt, "tracx_plus")
        val _columnIndexOfMibenixEnabled: Int = getColumnIndexOrThrow(_stmt, "mibenixEnabled")
        val _columnIndexOfPersonalUrl: Int = getColumnIndexOrThrow(_stmt, "personalUrl")
        val _columnIndexOfLastGpsPing: Int = getColumnIndexOrThrow(_stmt, "lastGpsPing")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpFirstName: String = _stmt.getText(_columnIndexOfFirstName)
        val _tmpLastName: String = _stmt.getText(_columnIndexOfLastName)
        val _tmpChipCode: String? = if (_stmt.isNull(_columnIndexOfChipCode)) null else _stmt.getText(_columnIndexOfChipCode)
        val _tmpStartNumber: String? = if (_stmt.isNull(_columnIndexOfStartNumber)) null else _stmt.getText(_columnIndexOfStartNumber)
        val _tmpStart_text: String? = if (_stmt.isNull(_columnIndexOfStart)) null else _stmt.getText(_columnIndexOfStart)
        // start is required. A NULL column, or text the adapter maps to null, throws
        // IllegalStateException and fails the whole query.
        val _tmpStart: ZonedDateTime = __localTimeAdapter.value.toDateTime(_tmpStart_text) ?: error("Expected NON-NULL 'ZonedDateTime', but it was NULL.")
        val _tmpRankingStart_text: String? = if (_stmt.isNull(_columnIndexOfRankingStart)) null else _stmt.getText(_columnIndexOfRankingStart)
        // ranking_start, finish_time and paused_at are optional, so a null passes through
        // unchanged.
        val _tmpRankingStart: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpRankingStart_text)
        val _tmpFinishTime_text: String? = if (_stmt.isNull(_columnIndexOfFinishTime)) null else _stmt.getText(_columnIndexOfFinishTime)
        val _tmpFinishTime: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpFinishTime_text)
        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
        val _tmpRaceDistance: Double = _stmt.getDouble(_columnIndexOfRaceDistance)
        // NULL stays null. Otherwise toInt keeps the low 32 bits of the stored long, which holds
        // any value that bind wrote from an Int.
        val _tmpCurrentPosition: Int? = if (_stmt.isNull(_columnIndexOfCurrentPosition)) null else _stmt.getLong(_columnIndexOfCurrentPosition).toInt()
        // Null, or the stored key, is handed to GenderCodes.fromValue, and its result is used as
        // it is.
        val _tmpGender: Gender? = GenderCodes.fromValue(if (_stmt.isNull(_columnIndexOfGender)) null else _stmt.getText(_columnIndexOfGender))
        // State has no NULL check. The stored name must match a ParticipantState constant, or
        // enumValueOf throws IllegalArgumentException.
        val _tmpState: ParticipantState = enumValueOf<ParticipantState>(_stmt.getText(_columnIndexOfState))
        val _tmpPositions_text: String? = if (_stmt.isNull(_columnIndexOfPositions)) null else _stmt.getText(_columnIndexOfPositions)
        // positions must parse to a non-null value. The other JSON columns below accept null.
        val _tmpPositions: Positions = __timingAdapter.value.fromJson<Positions>(_tmpPositions_text, Positions::class.java) ?: error("Expected NON-NULL 'Positions', but it was NULL.")
        val _tmpSpeed: Double = _stmt.getDouble(_columnIndexOfSpeed)
        // Any nonzero stored value reads as true, not only the 1 that bind writes.
        val _tmpIsFollowing: Boolean = _stmt.getLong(_columnIndexOfIsFollowing).toInt() != 0
        val _tmpIsLinkedParticipant: Boolean = _stmt.getLong(_columnIndexOfIsLinkedParticipant).toInt() != 0
        val _tmpProfile_text: String? = if (_stmt.isNull(_columnIndexOfProfile)) null else _stmt.getText(_columnIndexOfProfile)
        val _tmpProfile: ParticipantProfile? = __timingAdapter.value.fromJson<ParticipantProfile>(_tmpProfile_text, ParticipantProfile::class.java)
        val _tmpEvent_text: String? = if (_stmt.isNull(_columnIndexOfEvent)) null else _stmt.getText(_columnIndexOfEvent)
        val _tmpEvent: ParticipantEvent? = __timingAdapter.value.fromJson<ParticipantEvent>(_tmpEvent_text, ParticipantEvent::class.java)
        val _tmpRace_text: String? = if (_stmt.isNull(_columnIndexOfRace)) null else _stmt.getText(_columnIndexOfRace)
        val _tmpRace: Race? = __timingAdapter.value.fromJson<Race>(_tmpRace_text, Race::class.java)
        val _tmpLastPassing_text: String? = if (_stmt.isNull(_columnIndexOfLastPassing)) null else _stmt.getText(_columnIndexOfLastPassing)
        val _tmpLastPassing: LastPassing? = __timingAdapter.value.fromJson<LastPassing>(_tmpLastPassing_text, LastPassing::class.java)
        val _tmpPausedAt_text: String? = if (_stmt.isNull(_columnIndexOfPausedAt)) null else _stmt.getText(_columnIndexOfPausedAt)
        val _tmpPausedAt: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpPausedAt_text)
        val _tmpOrder: Int? = if (_stmt.isNull(_columnIndexOfOrder)) null else _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpGpsEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfGpsEnabled)) null else _stmt.getLong(_columnIndexOfGpsEnabled).toInt() != 0
        val _tmpCanBeFollowed: Boolean? = if (_stmt.isNull(_columnIndexOfCanBeFollowed)) null else _stmt.getLong(_columnIndexOfCanBeFollowed).toInt() != 0
        val _tmpTracxPlus: Boolean? = if (_stmt.isNull(_columnIndexOfTracxPlus)) null else _stmt.getLong(_columnIndexOfTracxPlus).toInt() != 0
        val _tmpMibenixEnabled: Boolean? = if (_stmt.isNull(_columnIndexOfMibenixEnabled)) null else _stmt.getLong(_columnIndexOfMibenixEnabled).toInt() != 0
        val _tmpPersonalUrl_text: String? = if (_stmt.isNull(_columnIndexOfPersonalUrl)) null else _stmt.getText(_columnIndexOfPersonalUrl)
        // Uses the same parameterized type as bind, so the JSON array comes back as a list of
        // ListShortcut elements.
        val _tmpPersonalUrl: List<ListShortcut>? = __timingAdapter.value.fromJson<List<ListShortcut>>(_tmpPersonalUrl_text, Types.newParameterizedType(List::class.java, ListShortcut::class.java))
        val _tmpLastGpsPing_text: String? = if (_stmt.isNull(_columnIndexOfLastGpsPing)) null else _stmt.getText(_columnIndexOfLastGpsPing)
        val _tmpLastGpsPing: GpsPingEntity? = __timingAdapter.value.fromJson<GpsPingEntity>(_tmpLastGpsPing_text, GpsPingEntity::class.java)
        return Participant(
            id = _tmpId,
            first_name = _tmpFirstName,
            last_name = _tmpLastName,
            chip_code = _tmpChipCode,
            start_number = _tmpStartNumber,
            start = _tmpStart,
            ranking_start = _tmpRankingStart,
            finish_time = _tmpFinishTime,
            race_id = _tmpRaceId,
            race_distance = _tmpRaceDistance,
            current_position = _tmpCurrentPosition,
            gender = _tmpGender,
            state = _tmpState,
            positions = _tmpPositions,
            speed = _tmpSpeed,
            is_following = _tmpIsFollowing,
            is_linked_participant = _tmpIsLinkedParticipant,
            profile = _tmpProfile,
            event = _tmpEvent,
            race = _tmpRace,
            last_passing = _tmpLastPassing,
            paused_at = _tmpPausedAt,
            order = _tmpOrder,
            gps_enabled = _tmpGpsEnabled,
            can_be_followed = _tmpCanBeFollowed,
            tracx_plus = _tmpTracxPlus,
            mibenixEnabled = _tmpMibenixEnabled,
            personalUrl = _tmpPersonalUrl,
            lastGpsPing = _tmpLastGpsPing,
        )
    }

    override fun readRow(statement: SQLiteStatement): Participant = __entityStatementConverter_Participant(statement)

    override suspend fun insert(item: Participant) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Participant>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Participant> {
        // Ordered ascending by start_number. Participants without a start number come first,
        // because SQLite sorts NULL before all other values.
        val _sql: String = "SELECT * FROM participant ORDER BY start_number"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Participant>> {
        val _sql: String = "SELECT * FROM participant ORDER BY start_number"
        // The flow watches the whole table, so any write to `participant` runs the query again,
        // even a write that does not touch the returned rows.
        return createFlow(__db, false, arrayOf("participant")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Participant? {
        val _sql: String = "SELECT * FROM participant WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Participant? = if (_stmt.step()) __entityStatementConverter_Participant(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Participant?> {
        val _sql: String = "SELECT * FROM participant WHERE id = ? LIMIT 1"
        // Emits null while the id is absent and the participant once it is inserted, because the
        // query runs again after each change.
        return createFlow(__db, false, arrayOf("participant")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Participant? = if (_stmt.step()) __entityStatementConverter_Participant(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM participant WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Deleting an id that has no row changes nothing and does not raise an error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getByRaceId(value: Long): List<Participant> {
        // Returns only the participants of one race, in start_number order. A race with no stored
        // participants gives an empty list.
        val _sql: String = "SELECT * FROM participant WHERE race_id = ? ORDER BY start_number"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByRaceId(value: Long): Flow<List<Participant>> {
        val _sql: String = "SELECT * FROM participant WHERE race_id = ? ORDER BY start_number"
        return createFlow(__db, false, arrayOf("participant")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByRaceId(value: Long) {
        val _sql: String = "DELETE FROM participant WHERE race_id = ?"
        // Removes every participant of the given race in one statement, inside a transaction, and
        // keeps the rows of other races.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM participant"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Participant>) {
        // The delete and the inserts share one transaction. If binding or inserting any item
        // throws, the table keeps its old rows. Rows of every race are deleted, not only those of
        // races present in items.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM participant")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getFollowing(): List<Participant> {
        // WHERE is_following keeps the rows whose flag is nonzero, which bind writes as 1.
        val _sql: String = "SELECT * FROM participant WHERE is_following ORDER BY start_number"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeFollowing(): Flow<List<Participant>> {
        val _sql: String = "SELECT * FROM participant WHERE is_following ORDER BY start_number"
        // Follow changes made through update with a ParticipantPatch also write to this table, so
        // this flow emits the new list after each one.
        return createFlow(__db, false, arrayOf("participant")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeLinked(): Flow<List<Participant>> {
        val _sql: String = "SELECT * FROM participant WHERE is_linked_participant ORDER BY start_number"
        // The linked flag is written only by the insert paths. patchAdapter leaves it unchanged.
        return createFlow(__db, false, arrayOf("participant")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Participant> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Participant(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists both provided converters that this object fetches lazily through getTypeConverter.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class, LocalTimeAdapter::class)
    }
}
