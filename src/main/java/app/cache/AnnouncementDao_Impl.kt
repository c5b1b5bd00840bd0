/*
 * Keeps each announcement as one row of table `announcement`, with its id in `id` and the whole
 * Notification as JSON text in `value`, converted both ways by the database's TimingAdapter.
 * Writes run through performSuspending as read-write transactions, and one-shot reads run as
 * read-only work outside a transaction. The observe methods wrap the same queries in createFlow on
 * the `announcement` table, so they run again after each change to it. Every read goes through the
 * one row converter, which rebuilds the Notification from the JSON column and fails when that
 * gives null.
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
import nu.veldezo.event_core.data.model.Notification
import timing.TimingAdapter

/**
 * The generated implementation of [AnnouncementDao] (table `announcement`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class AnnouncementDao_Impl(__db: RoomDatabase) : AnnouncementDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * Fetched from the database's registered type converters on first use, then shared by the
     * insert adapter and the row reader.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<Notification> = object : EntityInsertAdapter<Notification>() {
        // OR REPLACE makes an insert with an id already stored overwrite that row, so insert,
        // insertAll and replaceAll never fail on a duplicate key.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `announcement` (`id`,`value`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: Notification) {
            statement.bindLong(1, entity.id)
            // The whole Notification, id included, goes into `value` as JSON; a null from the
            // converter binds SQL NULL, which the row reader later rejects.
            val _tmp2: String? = __timingAdapter.value.toJson(entity, Notification::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
        }
    }

    private fun __entityStatementConverter_Notification(_stmt: SQLiteStatement): Notification {
        // Columns are found by name, so the SELECT * queries do not depend on column order; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpValue_text: String? = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
        // A NULL value column, or a null from the converter, throws here instead of yielding a
        // null row.
        val _tmpValue: Notification = __timingAdapter.value.fromJson<Notification>(_tmpValue_text, Notification::class.java) ?: error("Expected NON-NULL 'Notification', but it was NULL.")
        return _tmpValue
    }

    override fun readRow(statement: SQLiteStatement): Notification = __entityStatementConverter_Notification(statement)

    override suspend fun insert(item: Notification) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<Notification>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<Notification> {
        val _sql: String = "SELECT * FROM announcement"
        // Arguments true, false: read-only work, no transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Notification> = mutableListOf()
                // step() returns false once the rows run out, so an empty table yields an empty
                // list.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Notification(_stmt))
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a row fails to convert.
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<Notification>> {
        val _sql: String = "SELECT * FROM announcement"
        // Emits a fresh list each time the `announcement` table is invalidated; false means each
        // run is not wrapped in a transaction.
        return createFlow(__db, false, arrayOf("announcement")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Notification> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Notification(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): Notification? {
        val _sql: String = "SELECT * FROM announcement WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // With LIMIT 1 and a single step, the result is null when no row has this id.
                val _result: Notification? = if (_stmt.step()) __entityStatementConverter_Notification(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<Notification?> {
        val _sql: String = "SELECT * FROM announcement WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("announcement")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Notification? = if (_stmt.step()) __entityStatementConverter_Notification(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM announcement WHERE id = ?"
        // Deleting an id that is not stored changes no row and does not throw.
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

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM announcement"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<Notification>) {
        // The delete and the insert share one transaction, so a failure while inserting rolls the
        // delete back too.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM announcement")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // For two items with the same id, the later one replaces the earlier through OR
            // REPLACE, leaving one row.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Names the converter class that __timingAdapter fetches from the database.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
