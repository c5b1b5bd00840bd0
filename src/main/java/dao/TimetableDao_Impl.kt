/*
 * Stores the event timetable in the timetable_item table, one row per item id. The insert adapter
 * writes the six columns, turning the start and end date-times into text through LocalTimeAdapter.
 * The row converter reads them back through the same adapter. That adapter comes from one lazy
 * field shared by writes and reads, which is why getRequiredConverters lists it. Writes run on a
 * writer connection inside a transaction. Reads run on a reader connection, and both list queries
 * return rows in order of their stored start text. The flows run their query again after every
 * change to timetable_item. replaceAll runs its delete and inserts inside one transaction.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.LocalTimeAdapter
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.TimetableItem

/**
 * The generated implementation of [TimetableDao] (table `timetable_item`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class TimetableDao_Impl(__db: RoomDatabase) : TimetableDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * This is fetched from the built database on first use, so a LocalTimeAdapter instance must
     * have been added to the builder.
     */
    private val __localTimeAdapter: Lazy<LocalTimeAdapter> = lazy { __db.getTypeConverter(LocalTimeAdapter::class) }

    override val dateConverters: Lazy<LocalTimeAdapter> get() = __localTimeAdapter

    override val insertAdapter: EntityInsertAdapter<TimetableItem> = object : EntityInsertAdapter<TimetableItem>() {
        // The placeholders are bound by position as 1 through 6, so the bind calls below must keep
        // this column order.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timetable_item` (`id`,`title`,`description`,`start`,`end`,`location`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: TimetableItem) {
            statement.bindLong(1, entity.id)
            // The title is bound without a null check, so it is required text.
            statement.bindText(2, entity.title)
            val _v3 = entity.description
            if (_v3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _v3)
            }
            // The converted start is bound as NULL whenever the adapter returns null.
            val _tmp4: String? = __localTimeAdapter.value.fromDateTime(entity.start)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
            // The end time follows the same rule as the start.
            val _tmp5: String? = __localTimeAdapter.value.fromDateTime(entity.end)
            if (_tmp5 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp5)
            }
            // The location, like the description, is optional and is stored as NULL when absent.
            val _v6 = entity.location
            if (_v6 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _v6)
            }
        }
    }

    /**
     * Columns are resolved by name, so a missing column throws an exception instead of reading the
     * wrong value.
     */
    private fun __entityStatementConverter_TimetableItem(_stmt: SQLiteStatement): TimetableItem {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        // A NULL start column reaches toDateTime as null, and whatever the adapter returns for it,
        // null included, becomes the item's start.
        val _tmpStart_text: String? = if (_stmt.isNull(_columnIndexOfStart)) null else _stmt.getText(_columnIndexOfStart)
        val _tmpStart: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpStart_text)
        val _tmpEnd_text: String? = if (_stmt.isNull(_columnIndexOfEnd)) null else _stmt.getText(_columnIndexOfEnd)
        val _tmpEnd: ZonedDateTime? = __localTimeAdapter.value.toDateTime(_tmpEnd_text)
        val _tmpLocation: String? = if (_stmt.isNull(_columnIndexOfLocation)) null else _stmt.getText(_columnIndexOfLocation)
        return TimetableItem(
            id = _tmpId,
            title = _tmpTitle,
            description = _tmpDescription,
            start = _tmpStart,
            end = _tmpEnd,
            location = _tmpLocation,
        )
    }

    /**
     * This gives code that prepares its own statement on a connection the same mapping as the
     * queries below.
     */
    override fun readRow(statement: SQLiteStatement): TimetableItem = __entityStatementConverter_TimetableItem(statement)

    override suspend fun insert(item: TimetableItem) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<TimetableItem>) {
        // All items go in under a single transaction, and an item with an existing id replaces
        // that row.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<TimetableItem> {
        // SQLite sorts the start column as the text that fromDateTime stored, not as instants, and
        // rows with a NULL start come first.
        val _sql: String = "SELECT * FROM timetable_item ORDER BY start"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimetableItem> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimetableItem(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<TimetableItem>> {
        val _sql: String = "SELECT * FROM timetable_item ORDER BY start"
        // The flow is not wrapped in a transaction. It emits the sorted list on collection and
        // again after each invalidation of timetable_item.
        return createFlow(__db, false, arrayOf("timetable_item")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<TimetableItem> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_TimetableItem(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Long): TimetableItem? {
        // The id is matched exactly and LIMIT 1 stops after the first row. An unknown id gives
        // null.
        val _sql: String = "SELECT * FROM timetable_item WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: TimetableItem? = if (_stmt.step()) __entityStatementConverter_TimetableItem(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Long): Flow<TimetableItem?> {
        val _sql: String = "SELECT * FROM timetable_item WHERE id = ? LIMIT 1"
        // A collector gets null while the item is missing and gets it again after every change to
        // the table, including changes to other rows.
        return createFlow(__db, false, arrayOf("timetable_item")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: TimetableItem? = if (_stmt.step()) __entityStatementConverter_TimetableItem(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM timetable_item WHERE id = ?"
        // An id with no row deletes nothing and raises no error.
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
        val _sql: String = "DELETE FROM timetable_item"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<TimetableItem>) {
        // With the old ids 1 and 2 and items for ids 2 and 3, the table ends with exactly the new
        // items 2 and 3. An empty list just empties the table.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timetable_item")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // The inserts reuse the delete's connection, so they commit or roll back together with
            // it.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * The builder must supply this adapter before the lazy field above is first read.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(LocalTimeAdapter::class)
    }
}
