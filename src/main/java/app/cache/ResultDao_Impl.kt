/*
 * Stores paging keys per result id in result_keys: for each id an optional next-page key and an
 * optional previous-page key, both kept as plain text columns with no converter. Writes bind
 * through insertAdapter or run a DELETE, each inside its own transaction. Reads share one row
 * reader that turns SQL NULL back into a null key. replaceAll clears the table and inserts the new
 * keys in one transaction, and the observe methods re-run their query whenever result_keys
 * changes.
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
import nu.veldezo.event_core.data.model.TempResultKeys

/**
 * The generated implementation of [ResultDao] (table `result_keys`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ResultDao_Impl(__db: RoomDatabase) : ResultDao(__db) {
    private val __db: RoomDatabase = __db

    override val insertAdapter: EntityInsertAdapter<TempResultKeys> = object : EntityInsertAdapter<TempResultKeys>() {
        // Three parameters in column order id, nextKey, prevKey. OR REPLACE drops a row that
        // conflicts on a unique key before writing, so keys stored again for an id overwrite the
        // old ones.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `result_keys` (`id`,`nextKey`,`prevKey`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TempResultKeys) {
            statement.bindLong(1, entity.id)
            // A null key is bound as SQL NULL and reads back as null. For example,
            // TempResultKeys(5, "p2", null) is written as (5, 'p2', NULL).
            val _v2 = entity.nextKey
            if (_v2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _v2)
            }
            val _v3 = entity.prevKey
            if (_v3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _v3)
            }
        }
    }

    private fun __entityStatementConverter_TempResultKeys(_stmt: SQLiteStatement): TempResultKeys {
        // Columns are found by name, so the reader works with SELECT * whatever the column order,
        // and it throws if a column is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prevKey")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // isNull is checked first, so a NULL key becomes null rather than text; the example row
        // (5, 'p2', NULL) reads back as TempResultKeys(5, "p2", null).
        val _tmpNextKey: String? = if (_stmt.isNull(_columnIndexOfNextKey)) null else _stmt.getText(_columnIndexOfNextKey)
        val _tmpPrevKey: String? = if (_stmt.isNull(_columnIndexOfPrevKey)) null else _stmt.getText(_columnIndexOfPrevKey)
        return TempResultKeys(
            id = _tmpId,
            nextKey = _tmpNextKey,
            prevKey = _tmpPrevKey,
        )
    }

    override fun readRow(statement: SQLiteStatement): TempResultKeys = __entityStatementConverter_TempResultKeys(statement)

    override suspend fun insert(item: TempResultKeys) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<TempResultKeys>) {
        // All items are written through one prepared statement in one transaction; a failure rolls
        // the whole batch back.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<TempResultKeys> {
        val _sql: String = "SELECT * FROM result_keys"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TempResultKeys> = mutableListOf()
                // There is no ORDER BY, so rows come in the order SQLite returns them; an empty
                // table yields an empty list.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TempResultKeys(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<TempResultKeys>> {
        val _sql: String = "SELECT * FROM result_keys"
        // Re-runs on each invalidation of result_keys, including the clears and bulk inserts
        // below, and emits the fresh list.
        return createFlow(__db, false, arrayOf("result_keys")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TempResultKeys> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TempResultKeys(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): TempResultKeys? {
        val _sql: String = "SELECT * FROM result_keys WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Yields null when no row has this id.
                val _result: TempResultKeys? = if (_stmt.step()) __entityStatementConverter_TempResultKeys(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<TempResultKeys?> {
        val _sql: String = "SELECT * FROM result_keys WHERE id = ? LIMIT 1"
        // Follows one id: emits null while it has no row, and the row once it is inserted.
        return createFlow(__db, false, arrayOf("result_keys")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: TempResultKeys? = if (_stmt.step()) __entityStatementConverter_TempResultKeys(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM result_keys WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // An id with no row deletes nothing and does not fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM result_keys"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<TempResultKeys>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM result_keys")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Runs after the delete has stepped and closed its statement, on the same connection
            // and in the same transaction.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * No column here needs a converter, so the database has nothing to provide for this access
     * object.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
