/*
 * Stores and reads participant_search rows through a Room database. Each row holds a participant
 * id as its key, the Participant as JSON text from the lazily fetched TimingAdapter, and a search
 * time. Writes go through insertAdapter, whose INSERT OR REPLACE lets a repeated id overwrite the
 * earlier row. Every read maps rows through one private row converter, which readRow also exposes.
 * The suspend methods run on a connection from performSuspending, with writes inside a
 * transaction, while the observe methods return flows that rerun their query after each change to
 * the table.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dao.ParticipantSearchEntry
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import timing.TimingAdapter

/**
 * The generated implementation of [ParticipantSearchDao] (table `participant_search`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ParticipantSearchDao_Impl(__db: RoomDatabase) : ParticipantSearchDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Looked up from the database on first use, not at construction, so the converter must already
     * be provided to the database before the first row is bound or read; every bind and read here
     * shares this one instance.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Exposes the same Lazy, so base-class code calling converters() gets the instance the adapter
     * and row converter use.
     */
    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<ParticipantSearchEntry> = object : EntityInsertAdapter<ParticipantSearchEntry>() {
        // OR REPLACE: inserting an entry whose participantId is already stored replaces the old
        // row, so searching the same participant again updates searchedAt instead of failing on
        // the key.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `participant_search` (`participantId`,`participant`,`searchedAt`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ParticipantSearchEntry) {
            statement.bindLong(1, entity.participantId)
            // The participant is stored as JSON text; a null result from the converter is bound as
            // SQL NULL rather than as text.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.participant, Participant::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
            statement.bindLong(3, entity.searchedAt)
        }
    }

    private fun __entityStatementConverter_ParticipantSearchEntry(_stmt: SQLiteStatement): ParticipantSearchEntry {
        // Indexes are looked up by name on every row, so the result set must contain all three
        // columns, which SELECT * gives; a missing one throws from getColumnIndexOrThrow.
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
        val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
        val _columnIndexOfSearchedAt: Int = getColumnIndexOrThrow(_stmt, "searchedAt")
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpParticipant_text: String? = if (_stmt.isNull(_columnIndexOfParticipant)) null else _stmt.getText(_columnIndexOfParticipant)
        // If fromJson returns null, whether for a NULL column or otherwise, the whole read fails
        // with IllegalStateException, since the entry's participant is not nullable.
        val _tmpParticipant: Participant = __timingAdapter.value.fromJson<Participant>(_tmpParticipant_text, Participant::class.java) ?: error("Expected NON-NULL 'Participant', but it was NULL.")
        val _tmpSearchedAt: Long = _stmt.getLong(_columnIndexOfSearchedAt)
        return ParticipantSearchEntry(
            participantId = _tmpParticipantId,
            participant = _tmpParticipant,
            searchedAt = _tmpSearchedAt,
        )
    }

    /**
     * Lets holders of the base type read rows with this same converter.
     */
    override fun readRow(statement: SQLiteStatement): ParticipantSearchEntry = __entityStatementConverter_ParticipantSearchEntry(statement)

    override suspend fun insert(item: ParticipantSearchEntry) {
        // false, true: a writable connection, with the insert wrapped in a transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<ParticipantSearchEntry>) {
        // All items are inserted in one transaction, so a failing row rolls back the rows before
        // it; an empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<ParticipantSearchEntry> {
        // Newest search first: rows with searchedAt 2000 and 1000 come back in that order; equal
        // times have no fixed order.
        val _sql: String = "SELECT * FROM participant_search ORDER BY searchedAt DESC"
        // true, false: a read-only connection without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ParticipantSearchEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ParticipantSearchEntry(_stmt))
                }
                _result
            } finally {
                // Closed in finally so the prepared statement is released even when a row fails to
                // convert.
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<ParticipantSearchEntry>> {
        val _sql: String = "SELECT * FROM participant_search ORDER BY searchedAt DESC"
        // The flow runs this block when collected and again whenever participant_search is changed
        // through this database; false means the query runs outside a transaction.
        return createFlow(__db, false, arrayOf("participant_search")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ParticipantSearchEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ParticipantSearchEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(participantId: Long): ParticipantSearchEntry? {
        val _sql: String = "SELECT * FROM participant_search WHERE participantId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                // participantId is the primary key, so at most one row matches; no row gives null
                // rather than an exception.
                val _result: ParticipantSearchEntry? = if (_stmt.step()) __entityStatementConverter_ParticipantSearchEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(participantId: Long): Flow<ParticipantSearchEntry?> {
        val _sql: String = "SELECT * FROM participant_search WHERE participantId = ? LIMIT 1"
        // Emits null while no entry for participantId is stored, and the entry once one is
        // written.
        return createFlow(__db, false, arrayOf("participant_search")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                val _result: ParticipantSearchEntry? = if (_stmt.step()) __entityStatementConverter_ParticipantSearchEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(participantId: Long) {
        val _sql: String = "DELETE FROM participant_search WHERE participantId = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, participantId)
                // An id that is not stored deletes nothing and raises no error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM participant_search"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<ParticipantSearchEntry>) {
        // The delete and the inserts share one transaction, so if an insert fails the delete is
        // rolled back too and the old rows stay.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM participant_search")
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
