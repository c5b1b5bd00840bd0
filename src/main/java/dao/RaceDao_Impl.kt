/*
 * Stores and reads race rows through a Room database. Each row has the race id as its key, a
 * nullable event_id, the state as its enum constant's name, and the whole Race as JSON in value,
 * made by the lazily fetched TimingAdapter. The state column is kept separate so patchAdapter can
 * change a race's state without rewriting the JSON. The row converter then places that column's
 * state over the one decoded from value. Reads and writes run through performSuspending, with
 * writes in a transaction, and the observe methods return flows that rerun their query after each
 * change to the race table.
 */
package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import patch.RacePatch
import timing.TimingAdapter

/**
 * The generated implementation of [RaceDao] (table `race`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class RaceDao_Impl(__db: RoomDatabase) : RaceDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched on first use from the converters the database was built with; the insert adapter and
     * the row converter share this instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<Race> = object : EntityInsertAdapter<Race>() {
        // A race whose id is already stored replaces the old row in full, including any state set
        // by an earlier patch.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `race` (`id`,`event_id`,`state`,`value`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Race) {
            statement.bindLong(1, entity.id)
            // A race with no event gets SQL NULL here, so no getByEventId query finds it, since
            // NULL never equals a bound id.
            val _v2 = entity.eventId
            if (_v2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, _v2)
            }
            // Stored by constant name, which the row converter turns back with enumValueOf;
            // renaming a constant makes rows already stored under the old name unreadable.
            statement.bindText(3, entity.state.name)
            // The whole entity, state included, goes into value; after a patch this copy of the
            // state is out of date, which is why reads take the state column instead.
            val _tmp4: String? = __timingAdapter.value.toJson(entity, Race::class.java)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
        }
    }

    override val patchAdapter: EntityDeleteOrUpdateAdapter<RacePatch> = object : EntityDeleteOrUpdateAdapter<RacePatch>() {
        // OR ABORT: a constraint failure aborts this statement and is raised as an error. The id
        // is bound both as the new value and in WHERE, so the key itself stays the same.
        override fun createQuery(): String = "UPDATE OR ABORT `race` SET `id` = ?,`state` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: RacePatch) {
            // For a patch with id 5, parameters 1 and 3 are both 5 and parameter 2 is the state's
            // constant name.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.state.name)
            statement.bindLong(3, entity.id)
        }
    }

    /**
     * Returns the number of rows changed: 1 when the race is stored, and 0 with no error when its
     * id is not.
     */
    override suspend fun update(patch: RacePatch): Int = performSuspending(__db, false, true) { _connection ->
        patchAdapter.handle(_connection, patch)
    }

    private fun __entityStatementConverter_Race(_stmt: SQLiteStatement): Race {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // A NULL event_id becomes a null eventId.
        val _tmpEventId: Long? = if (_stmt.isNull(_columnIndexOfEventId)) null else _stmt.getLong(_columnIndexOfEventId)
        // The text must match a RaceState constant name exactly; otherwise enumValueOf throws
        // IllegalArgumentException and the whole read fails.
        val _tmpState: RaceState = enumValueOf<RaceState>(_stmt.getText(_columnIndexOfState))
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        // If fromJson returns null, whether for a NULL column or otherwise, the race cannot be
        // built and IllegalStateException is thrown.
        val _tmpValue: Race = __timingAdapter.value.fromJson<Race>(_tmpValue_text, Race::class.java) ?: error("Expected NON-NULL 'Race', but it was NULL.")
        // The state column wins: a race inserted with one state and then patched to another reads
        // back with the patched state, even though value still holds the first.
        return _tmpValue.copy(state = _tmpState)
    }

    /**
     * Lets holders of the base type, such as queries run outside this class, reuse this row
     * converter.
     */
    override fun readRow(statement: SQLiteStatement): Race = __entityStatementConverter_Race(statement)

    override suspend fun insert(item: Race) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Race>) {
        // One transaction for the whole list: a failing row rolls back the earlier ones, and an
        // empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Race> {
        // No ORDER BY, so rows come back in whatever order SQLite returns.
        val _sql: String = "SELECT * FROM race"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Race> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Race(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Race>> {
        val _sql: String = "SELECT * FROM race"
        // The flow runs when collected and again after each change to race through this database,
        // including patches applied by update.
        return createFlow(__db, false, arrayOf("race")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Race> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Race(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Race? {
        val _sql: String = "SELECT * FROM race WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // id is the key, so at most one row matches; no row gives null.
                val _result: Race? = if (_stmt.step()) __entityStatementConverter_Race(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Race?> {
        val _sql: String = "SELECT * FROM race WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("race")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Race? = if (_stmt.step()) __entityStatementConverter_Race(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM race WHERE id = ?"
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

    override suspend fun getByEventId(value: Long): List<Race> {
        // Races whose event_id is NULL never match.
        val _sql: String = "SELECT * FROM race WHERE event_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Race> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Race(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeByEventId(value: Long): Flow<List<Race>> {
        val _sql: String = "SELECT * FROM race WHERE event_id = ?"
        // Same query as getByEventId, but rerun after any change to race, even a change to a race
        // of another event.
        return createFlow(__db, false, arrayOf("race")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Race> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Race(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByEventId(value: Long) {
        val _sql: String = "DELETE FROM race WHERE event_id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                // Deletes every race of that event; an event with no races deletes nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM race"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Race>) {
        // The delete and the inserts share one transaction, so if an insert fails the old races
        // remain.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM race")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Names TimingAdapter as the converter class this object fetches from the database.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
