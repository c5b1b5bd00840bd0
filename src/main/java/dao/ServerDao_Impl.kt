/*
 * Keeps ServerSetting rows in the server_setting table, one row per key. Writes go through the
 * insert adapter or a DELETE statement on a writer connection inside a transaction. Reads use a
 * reader connection with no transaction and turn each row into an object through the single row
 * converter, which readRow also exposes. The observe methods build flows that run their query
 * again after each change to server_setting. replaceAll runs its delete and its inserts on one
 * connection, so both happen inside the same transaction.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dao.ServerSetting
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The generated implementation of [ServerDao] (table `server_setting`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ServerDao_Impl(__db: RoomDatabase) : ServerDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Because key is the primary key, inserting a setting whose key already exists replaces the
     * old value.
     */
    override val insertAdapter: EntityInsertAdapter<ServerSetting> = object : EntityInsertAdapter<ServerSetting>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `server_setting` (`key`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ServerSetting) {
            statement.bindText(1, entity.key)
            val _v2 = entity.value
            // A null value is stored as SQL NULL and is read back as null by the converter below.
            if (_v2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _v2)
            }
        }
    }

    private fun __entityStatementConverter_ServerSetting(_stmt: SQLiteStatement): ServerSetting {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        // The key is read as non-null text, which is what its primary-key role in the entity
        // needs.
        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
        val _tmpValue: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        return ServerSetting(
            key = _tmpKey,
            value = _tmpValue,
        )
    }

    /**
     * This gives code that prepares its own statement on a connection the same mapping as the
     * queries below.
     */
    override fun readRow(statement: SQLiteStatement): ServerSetting = __entityStatementConverter_ServerSetting(statement)

    override suspend fun insert(item: ServerSetting) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<ServerSetting>) {
        // All items are written in a single transaction, so an exception partway through rolls
        // back the rows already inserted. An empty list writes nothing.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<ServerSetting> {
        val _sql: String = "SELECT * FROM server_setting"
        // There is no ORDER BY, so callers should not rely on the order of the returned list.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ServerSetting> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ServerSetting(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<ServerSetting>> {
        val _sql: String = "SELECT * FROM server_setting"
        // The flow runs the query when it is collected and again after each invalidation of
        // server_setting, outside a transaction.
        return createFlow(__db, false, arrayOf("server_setting")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<ServerSetting> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ServerSetting(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(key: String): ServerSetting? {
        // The key is the primary key, so at most one row can match. A missing key gives null, not
        // an exception.
        val _sql: String = "SELECT * FROM server_setting WHERE key = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                val _result: ServerSetting? = if (_stmt.step()) __entityStatementConverter_ServerSetting(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observe(key: String): Flow<ServerSetting?> {
        val _sql: String = "SELECT * FROM server_setting WHERE key = ? LIMIT 1"
        // A collector sees null while the key is absent and the row once it is inserted.
        return createFlow(__db, false, arrayOf("server_setting")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                val _result: ServerSetting? = if (_stmt.step()) __entityStatementConverter_ServerSetting(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun delete(key: String) {
        val _sql: String = "DELETE FROM server_setting WHERE key = ?"
        // A key with no row deletes nothing and raises no error.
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

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM server_setting"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<ServerSetting>) {
        // Take a table holding a and b, and items [b', c]: afterwards the table holds exactly b'
        // and c. An empty list just clears the table.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM server_setting")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // The inserts run on the same connection as the delete, so a failure here also undoes
            // the delete.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Nothing in this object uses a provided converter, so the list is empty.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
