/*
 * Stores CacheEntry objects in the `cache_entry` table, keyed by text, through Room's connection
 * API. Every write goes through insertAdapter's INSERT OR REPLACE, so storing an existing key
 * overwrites its value and updatedAt. Reads prepare a SELECT, step through the rows and turn each
 * one into a CacheEntry with __entityStatementConverter_CacheEntry. The two observe methods rerun
 * their query whenever `cache_entry` changes. replaceAll chains a delete and an insert on one
 * transactional connection.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dao.CacheEntry
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The generated implementation of [CacheDao] (table `cache_entry`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class CacheDao_Impl(__db: RoomDatabase) : CacheDao(__db) {
    /**
     * The same database instance given to the base class; every statement, transaction and flow
     * below runs against it.
     */
    private val __db: RoomDatabase = __db

    /**
     * All three fields are non-null, so they are bound directly, in the column order of the SQL:
     * key at 1, value at 2, updatedAt at 3.
     */
    override val insertAdapter: EntityInsertAdapter<CacheEntry> = object : EntityInsertAdapter<CacheEntry>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `cache_entry` (`key`,`value`,`updatedAt`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CacheEntry) {
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.value)
            statement.bindLong(3, entity.updatedAt)
        }
    }

    /**
     * Columns are looked up by name, so SELECT * works whatever the table's column order. A
     * missing column throws.
     */
    private fun __entityStatementConverter_CacheEntry(_stmt: SQLiteStatement): CacheEntry {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
        val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
        val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
        return CacheEntry(
            key = _tmpKey,
            value = _tmpValue,
            updatedAt = _tmpUpdatedAt,
        )
    }

    override fun readRow(statement: SQLiteStatement): CacheEntry = __entityStatementConverter_CacheEntry(statement)

    /**
     * This is a writable connection inside a transaction. Inserting a key that is already stored
     * replaces that row.
     */
    override suspend fun insert(item: CacheEntry) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * One transaction covers the whole list, so a failing row rolls back the earlier ones. An
     * empty list writes nothing.
     */
    override suspend fun insertAll(items: List<CacheEntry>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Each step() that returns true adds one entry. With 3 rows, three steps succeed and the
     * fourth ends the loop; an empty table gives an empty list.
     */
    override suspend fun getAll(): List<CacheEntry> {
        val _sql: String = "SELECT * FROM cache_entry"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<CacheEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_CacheEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This runs the same query as getAll, once at collection and again after each invalidation of
     * `cache_entry`.
     */
    override fun observeAll(): Flow<List<CacheEntry>> {
        val _sql: String = "SELECT * FROM cache_entry"
        return createFlow(__db, false, arrayOf("cache_entry")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<CacheEntry> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_CacheEntry(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The key is bound as a parameter, not spliced into the SQL. LIMIT 1 with a single step()
     * gives the row or null.
     */
    override suspend fun get(key: String): CacheEntry? {
        val _sql: String = "SELECT * FROM cache_entry WHERE key = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                val _result: CacheEntry? = if (_stmt.step()) __entityStatementConverter_CacheEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This emits null while the key is absent and emits again whenever any row of the table
     * changes, not only this key.
     */
    override fun observe(key: String): Flow<CacheEntry?> {
        val _sql: String = "SELECT * FROM cache_entry WHERE key = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("cache_entry")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                val _result: CacheEntry? = if (_stmt.step()) __entityStatementConverter_CacheEntry(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting a key that is not stored changes nothing and does not fail.
     */
    override suspend fun delete(key: String) {
        val _sql: String = "DELETE FROM cache_entry WHERE key = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * An empty WHERE-less DELETE clears every row in the one statement.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM cache_entry"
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
     * Both statements share the transaction that performSuspending opens, so a failing insert
     * rolls the delete back as well. An empty list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<CacheEntry>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cache_entry")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // This insert must come after the delete, otherwise the delete would remove the rows
            // just written.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * The list is empty because no column of this table needs a type converter.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
