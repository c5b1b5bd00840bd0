/*
 * Implements the ranking-table access object on Room: suspending reads run read-only without a
 * transaction, writes run inside a transaction, and each observe method wraps the same query in a
 * flow tied to the table "ranking", so the query runs again after changes to that table. Each
 * query prepares a statement on the connection it is handed, binds any key as parameter 1, steps
 * through the rows, and closes the statement in a finally block, so a throw in the row reader
 * still releases it. Rows become Ranking objects through one private reader, which readRow also
 * exposes. All writes of Ranking items go through insertAdapter.
 */
package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.TimingType

/**
 * The generated implementation of [TrackDao] (table `ranking`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class TrackDao_Impl(__db: RoomDatabase) : TrackDao(__db) {
    /**
     * Kept privately so that performSuspending and createFlow receive the same database the base
     * class holds in db.
     */
    private val __db: RoomDatabase = __db

    /**
     * Built with this access object as its argument; insert, insertAll and replaceAll pass it the
     * open connection and the items to write.
     */
    override val insertAdapter: CacheInsertAdapter = CacheInsertAdapter(this)

    /**
     * Looks up each column by name on every call, so the result does not depend on the column
     * order that SELECT * returns; getColumnIndexOrThrow throws if a column such as race_id is
     * absent, which aborts the whole query.
     */
    private fun __entityStatementConverter_Ranking(_stmt: SQLiteStatement): Ranking {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFilterable: Int = getColumnIndexOrThrow(_stmt, "filterable")
        val _columnIndexOfTimingType: Int = getColumnIndexOrThrow(_stmt, "timingType")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpRaceId: Long = _stmt.getLong(_columnIndexOfRaceId)
        // The status column holds an enum constant's name; enumValueOf throws
        // IllegalArgumentException for text that names no RankingStatus constant, which fails the
        // read of every row in the result.
        val _tmpStatus: RankingStatus = enumValueOf<RankingStatus>(_stmt.getText(_columnIndexOfStatus))
        // Booleans are stored as integers: a stored 0 reads as false and a stored 1 reads as true.
        val _tmpFilterable: Boolean = _stmt.getLong(_columnIndexOfFilterable).toInt() != 0
        // Same rule as status: the stored text must be the exact name of a TimingType constant.
        val _tmpTimingType: TimingType = enumValueOf<TimingType>(_stmt.getText(_columnIndexOfTimingType))
        return Ranking(
            id = _tmpId,
            name = _tmpName,
            raceId = _tmpRaceId,
            status = _tmpStatus,
            filterable = _tmpFilterable,
            timingType = _tmpTimingType,
        )
    }

    /**
     * Exposes the private reader to code outside this class; the caller must already have stepped
     * the statement onto a row.
     */
    override fun readRow(statement: SQLiteStatement): Ranking = __entityStatementConverter_Ranking(statement)

    /**
     * The arguments to performSuspending mark this as a write (not read-only) run in a
     * transaction, so flows from the observe methods query again once it ends.
     */
    override suspend fun insert(item: Ranking) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * Writes the whole list in one transaction, so a failure on any item leaves none of the list
     * written; an empty list writes nothing.
     */
    override suspend fun insertAll(items: List<Ranking>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Returns an empty list for an empty table; the rows come in whatever order SQLite yields
     * them, because the query has no ORDER BY.
     */
    override suspend fun getAll(): List<Ranking> {
        val _sql: String = "SELECT * FROM ranking"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Ranking> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Ranking(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Nothing runs until the flow is collected. createFlow then emits the list and emits a fresh
     * list after each change to the ranking table. Its false argument runs each query outside a
     * transaction.
     */
    override fun observeAll(): Flow<List<Ranking>> {
        val _sql: String = "SELECT * FROM ranking"
        return createFlow(__db, false, arrayOf("ranking")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Ranking> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Ranking(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * LIMIT 1 stops at the first matching row; if no row has this id, the step fails and the
     * method returns null.
     */
    override suspend fun getById(id: Long): Ranking? {
        val _sql: String = "SELECT * FROM ranking WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Parameters are numbered from 1; the id is bound as a value, so the statement
                // text stays fixed whatever id is passed.
                _stmt.bindLong(1, id)
                val _result: Ranking? = if (_stmt.step()) __entityStatementConverter_Ranking(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null while no row has this id, then a Ranking once one is written, because any change
     * to the ranking table runs the query again.
     */
    override fun observeById(id: Long): Flow<Ranking?> {
        val _sql: String = "SELECT * FROM ranking WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("ranking")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Ranking? = if (_stmt.step()) __entityStatementConverter_Ranking(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting an id that is not stored changes no rows and raises no error; the result of step()
     * is not used.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM ranking WHERE id = ?"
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
     * Returns every ranking whose race_id matches, possibly none; as with getAll, the order is not
     * fixed.
     */
    override suspend fun getByRaceId(value: Long): List<Ranking> {
        val _sql: String = "SELECT * FROM ranking WHERE race_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Ranking> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Ranking(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Like observeAll, but filtered to one race; the flow still runs again on any change to the
     * ranking table, including changes to other races.
     */
    override fun observeByRaceId(value: Long): Flow<List<Ranking>> {
        val _sql: String = "SELECT * FROM ranking WHERE race_id = ?"
        return createFlow(__db, false, arrayOf("ranking")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, value)
                val _result: MutableList<Ranking> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Ranking(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes all rankings of one race with a single statement in one transaction.
     */
    override suspend fun deleteByRaceId(value: Long) {
        val _sql: String = "DELETE FROM ranking WHERE race_id = ?"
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

    /**
     * Empties the table but keeps it; any flow being collected then emits an empty list or null.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM ranking"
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
     * Clears and refills the table in one transaction: if the insert fails, the delete is rolled
     * back too, and observers query again only after the whole change. An empty items list leaves
     * the table empty.
     */
    override suspend fun replaceAll(items: List<Ranking>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ranking")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Runs after the delete has finished, so every item lands in an empty table.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Returns an empty list, because each Ranking column is read as a plain SQLite value or as an
     * enum name, and no converter is needed.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
