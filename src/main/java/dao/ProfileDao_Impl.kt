/*
 * Stores and reads profile rows through a Room database. Each row keeps an id, the linked
 * Participant as JSON in its own column, and the whole Profile as JSON in the value column, both
 * produced by the lazily fetched TimingAdapter. Reads rebuild the Profile from value and then
 * replace its participant with the one decoded from the participant column. That column is what
 * counts after updateParticipant rewrites it alone. Suspend methods run through performSuspending,
 * with writes in a transaction, and the observe methods return flows that rerun their query
 * whenever the profile table changes.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import timing.TimingAdapter

/**
 * The generated implementation of [ProfileDao] (table `profile`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ProfileDao_Impl(__db: RoomDatabase) : ProfileDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database on first use, so the converter must be provided before the first
     * bind or read; the insert adapter, the row converter and typeConverters() all reach this one
     * instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<Profile> = object : EntityInsertAdapter<Profile>() {
        // A profile whose id is already stored replaces that row, participant and value columns
        // together.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `profile` (`id`,`participant`,`value`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Profile) {
            statement.bindLong(1, entity.id)
            // A null result from the converter is bound as SQL NULL rather than as text.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.participant, Participant::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
            // The whole entity, participant included, is serialized here, so the participant is
            // stored twice; on reading, the separate participant column takes precedence.
            val _tmp3: String? = __timingAdapter.value.toJson(entity, Profile::class.java)
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
        }
    }

    private fun __entityStatementConverter_Profile(_stmt: SQLiteStatement): Profile {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpParticipant_text: String? = if (_stmt.isNull(_columnIndexOfParticipant)) null else _stmt.getText(_columnIndexOfParticipant)
        // Nullable, so a profile with no participant reads back without error, unlike the value
        // column below.
        val _tmpParticipant: Participant? = __timingAdapter.value.fromJson<Participant>(_tmpParticipant_text, Participant::class.java)
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        // If fromJson returns null, whether for a NULL column or otherwise, the read throws
        // IllegalStateException.
        val _tmpValue: Profile = __timingAdapter.value.fromJson<Profile>(_tmpValue_text, Profile::class.java) ?: error("Expected NON-NULL 'Profile', but it was NULL.")
        // The participant column overrides whatever participant the JSON held. For example, after
        // updateParticipant changes only that column, the older participant inside value is
        // ignored.
        return _tmpValue.copy(participant = _tmpParticipant)
    }

    override fun readRow(statement: SQLiteStatement): Profile = __entityStatementConverter_Profile(statement)

    override suspend fun insert(item: Profile) {
        // false, true: a writable connection, with the insert wrapped in a transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Profile>) {
        // One transaction for the whole list: a failing row rolls back the earlier ones, and an
        // empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Profile> {
        // No ORDER BY, so rows come back in whatever order SQLite returns.
        val _sql: String = "SELECT * FROM profile"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Profile> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Profile(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Profile>> {
        val _sql: String = "SELECT * FROM profile"
        // Runs when collected and again after each change to profile made through this database,
        // including those made by updateParticipant.
        return createFlow(__db, false, arrayOf("profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Profile> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Profile(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Profile? {
        val _sql: String = "SELECT * FROM profile WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // id is the key, so at most one row matches; no row gives null.
                val _result: Profile? = if (_stmt.step()) __entityStatementConverter_Profile(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Profile?> {
        val _sql: String = "SELECT * FROM profile WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Profile? = if (_stmt.step()) __entityStatementConverter_Profile(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM profile WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // An id that is not stored deletes nothing and does not fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM profile"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Profile>) {
        // The delete and the inserts share one transaction, so a failed insert leaves the old rows
        // in place.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM profile")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun updateParticipant(participant: Participant?) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE profile SET participant = ?")
            try {
                // The text comes from the converter's fromParticipant, not the toJson call the
                // insert adapter uses; a null result is bound as SQL NULL.
                val _tmp: String? = typeConverters().fromParticipant(participant)
                if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
