/*
 * Implements the shortcuts-table access object on Room: suspending reads run read-only without a
 * transaction, writes run in a transaction, and observe methods return flows that run their query
 * again after any change to the shortcuts table. Each query prepares a statement, binds any key as
 * parameter 1, collects rows through a private reader and closes the statement in a finally block.
 * All writes of Shortcut items go through insertAdapter. replaceAll deletes and reinserts within
 * one transaction.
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
import nu.veldezo.event_core.data.model.Shortcut

/**
 * The generated implementation of [UserDao] (table `shortcuts`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class UserDao_Impl(__db: RoomDatabase) : UserDao(__db) {
    /**
     * Kept privately so that performSuspending and createFlow receive the same database the base
     * class holds in db.
     */
    private val __db: RoomDatabase = __db

    /**
     * Built with the value 2 as its argument; insert, insertAll and replaceAll pass it the
     * connection and the items to write.
     */
    override val insertAdapter: CacheInsertAdapter = CacheInsertAdapter(2)

    /**
     * Columns are found by name on every call; a missing column makes getColumnIndexOrThrow throw,
     * which aborts the query.
     */
    private fun __entityStatementConverter_Shortcut(_stmt: SQLiteStatement): Shortcut {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfBtnUrl: Int = getColumnIndexOrThrow(_stmt, "btn_url")
        val _columnIndexOfBtnText: Int = getColumnIndexOrThrow(_stmt, "btn_text")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // name and subtitle are read without a null check, into locals typed as non-null String.
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpSubtitle: String = _stmt.getText(_columnIndexOfSubtitle)
        // Checking isNull first turns a NULL in description, btn_url or btn_text into a Kotlin
        // null instead of passing that column to getText.
        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        val _tmpBtnUrl: String? = if (_stmt.isNull(_columnIndexOfBtnUrl)) null else _stmt.getText(_columnIndexOfBtnUrl)
        val _tmpBtnText: String? = if (_stmt.isNull(_columnIndexOfBtnText)) null else _stmt.getText(_columnIndexOfBtnText)
        // The btn_url and btn_text columns fill the buttonUrl and buttonText properties, so the
        // column names differ from the property names.
        return Shortcut(
            id = _tmpId,
            name = _tmpName,
            subtitle = _tmpSubtitle,
            description = _tmpDescription,
            buttonUrl = _tmpBtnUrl,
            buttonText = _tmpBtnText,
        )
    }

    /**
     * Exposes the private reader; the caller must already have stepped the statement onto a row.
     */
    override fun readRow(statement: SQLiteStatement): Shortcut = __entityStatementConverter_Shortcut(statement)

    /**
     * A write inside a transaction, so flows over shortcuts query again once it ends.
     */
    override suspend fun insert(item: Shortcut) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * The whole list is written in one transaction: a failure on any item leaves none of them
     * stored, and an empty list writes nothing.
     */
    override suspend fun insertAll(items: List<Shortcut>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Read-only; gives an empty list for an empty table, in no fixed order because the query has
     * no ORDER BY.
     */
    override suspend fun getAll(): List<Shortcut> {
        val _sql: String = "SELECT * FROM shortcuts"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Shortcut> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Shortcut(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs once when collected and again after each change to the shortcuts table; the false
     * argument keeps each query outside a transaction.
     */
    override fun observeAll(): Flow<List<Shortcut>> {
        val _sql: String = "SELECT * FROM shortcuts"
        return createFlow(__db, false, arrayOf("shortcuts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Shortcut> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Shortcut(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns null when no row has the id; LIMIT 1 stops at the first match.
     */
    override suspend fun getById(id: Long): Shortcut? {
        val _sql: String = "SELECT * FROM shortcuts WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Shortcut? = if (_stmt.step()) __entityStatementConverter_Shortcut(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null until a row with this id exists, then the Shortcut, and emits again after each
     * later change to the table.
     */
    override fun observeById(id: Long): Flow<Shortcut?> {
        val _sql: String = "SELECT * FROM shortcuts WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("shortcuts")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Shortcut? = if (_stmt.step()) __entityStatementConverter_Shortcut(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting an id that is not stored changes nothing and raises no error.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM shortcuts WHERE id = ?"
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
     * Empties the table, and collected flows then emit an empty list or null.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM shortcuts"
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
     * The delete and the insert share one transaction: a failed insert rolls back the delete, and
     * observers query again only after both steps. An empty items list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<Shortcut>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM shortcuts")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Runs only after the delete, so the items land in an empty table.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Returns an empty list, because every Shortcut column is read as plain text or an integer.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
