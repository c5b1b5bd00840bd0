/*
 * Stores Timeline objects in the `timeline` table, one row per id, through Room's connection API.
 * The pagination, header, shortcuts and updates fields are not plain columns. The TimingAdapter
 * converter turns each into JSON text on insert and parses it back on read, with Moshi
 * parameterized types for the list fields. Writes go through insertAdapter's INSERT OR REPLACE,
 * and reads step through a SELECT and build each row with __entityStatementConverter_Timeline. The
 * flow methods rerun on each change of `timeline`, and replaceAll chains a delete and an insert in
 * one transaction.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.shared.data.model.Pagination
import timing.TimingAdapter

/**
 * The generated implementation of [ConfigCacheDao] (table `timeline`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ConfigCacheDao_Impl(__db: RoomDatabase) : ConfigCacheDao(__db) {
    /**
     * The same database instance given to the base class; every statement, transaction and flow
     * below runs against it.
     */
    private val __db: RoomDatabase = __db

    /**
     * The converter is fetched from the database only at the first bind or read, and lazy keeps it
     * for every later call.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * This exposes the same lazy holder, so the base class's converters() and this class share one
     * converter instance.
     */
    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * The five bind positions follow this column list: id at 1, then the four JSON fields at 2 to
     * 5.
     */
    override val insertAdapter: EntityInsertAdapter<Timeline> = object : EntityInsertAdapter<Timeline>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timeline` (`id`,`pagination`,`header`,`shortcuts`,`updates`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Timeline) {
            statement.bindLong(1, entity.id)
            // pagination is a single object, so its Class is enough for the converter to know what
            // to serialize. A null JSON result is stored as NULL.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.pagination, Pagination::class.java)
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
            // A List's Class loses its element type at runtime, so newParameterizedType builds
            // List<TimelineHeaderComponent> for the converter to serialize the elements correctly.
            val _tmp3: String? = __timingAdapter.value.toJson(entity.header, Types.newParameterizedType(List::class.java, TimelineHeaderComponent::class.java))
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
            val _tmp4: String? = __timingAdapter.value.toJson(entity.shortcuts, Types.newParameterizedType(List::class.java, ListShortcut::class.java))
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
            val _tmp5: String? = __timingAdapter.value.toJson(entity.updates, Types.newParameterizedType(List::class.java, ListUpdate::class.java))
            if (_tmp5 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp5)
            }
        }
    }

    /**
     * The read side mirrors bind. Each JSON column is read as text (null for NULL) and parsed with
     * the same type it was written with.
     */
    private fun __entityStatementConverter_Timeline(_stmt: SQLiteStatement): Timeline {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPagination: Int = getColumnIndexOrThrow(_stmt, "pagination")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        val _columnIndexOfShortcuts: Int = getColumnIndexOrThrow(_stmt, "shortcuts")
        val _columnIndexOfUpdates: Int = getColumnIndexOrThrow(_stmt, "updates")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpPagination_text: String? = if (_stmt.isNull(_columnIndexOfPagination)) null else _stmt.getText(_columnIndexOfPagination)
        // pagination is the only field allowed to stay null, so a null parse result is kept as it
        // is.
        val _tmpPagination: Pagination? = __timingAdapter.value.fromJson<Pagination>(_tmpPagination_text, Pagination::class.java)
        val _tmpHeader_text: String? = if (_stmt.isNull(_columnIndexOfHeader)) null else _stmt.getText(_columnIndexOfHeader)
        // If the converter returns null, for example for a NULL column, error() throws
        // IllegalStateException and the whole read fails. The same holds for shortcuts and
        // updates.
        val _tmpHeader: List<TimelineHeaderComponent> = __timingAdapter.value.fromJson<List<TimelineHeaderComponent>>(_tmpHeader_text, Types.newParameterizedType(List::class.java, TimelineHeaderComponent::class.java)) ?: error("Expected NON-NULL 'List<TimelineHeaderComponent>', but it was NULL.")
        val _tmpShortcuts_text: String? = if (_stmt.isNull(_columnIndexOfShortcuts)) null else _stmt.getText(_columnIndexOfShortcuts)
        val _tmpShortcuts: List<ListShortcut> = __timingAdapter.value.fromJson<List<ListShortcut>>(_tmpShortcuts_text, Types.newParameterizedType(List::class.java, ListShortcut::class.java)) ?: error("Expected NON-NULL 'List<ListShortcut>', but it was NULL.")
        val _tmpUpdates_text: String? = if (_stmt.isNull(_columnIndexOfUpdates)) null else _stmt.getText(_columnIndexOfUpdates)
        val _tmpUpdates: List<ListUpdate> = __timingAdapter.value.fromJson<List<ListUpdate>>(_tmpUpdates_text, Types.newParameterizedType(List::class.java, ListUpdate::class.java)) ?: error("Expected NON-NULL 'List<ListUpdate>', but it was NULL.")
        return Timeline(
            id = _tmpId,
            pagination = _tmpPagination,
            header = _tmpHeader,
            shortcuts = _tmpShortcuts,
            updates = _tmpUpdates,
        )
    }

    /**
     * The base class's row reader, backed by the same converter that the queries below use.
     */
    override fun readRow(statement: SQLiteStatement): Timeline = __entityStatementConverter_Timeline(statement)

    /**
     * This is a writable connection inside a transaction. An existing id is replaced by the new
     * row.
     */
    override suspend fun insert(item: Timeline) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * One transaction covers every item, so a failure on any row rolls back the others.
     */
    override suspend fun insertAll(items: List<Timeline>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Each step() that returns true parses one row. One unparsable row makes the whole call throw
     * rather than skip that row.
     */
    override suspend fun getAll(): List<Timeline> {
        val _sql: String = "SELECT * FROM timeline"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Timeline> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Timeline(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This runs the same query as getAll, at collection and after each invalidation of `timeline`.
     * A row whose required JSON parses to null makes the flow fail.
     */
    override fun observeAll(): Flow<List<Timeline>> {
        val _sql: String = "SELECT * FROM timeline"
        return createFlow(__db, false, arrayOf("timeline")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<Timeline> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_Timeline(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is a read-only connection without a transaction. The result is null when step() finds
     * no row with this id.
     */
    override suspend fun getById(id: Long): Timeline? {
        val _sql: String = "SELECT * FROM timeline WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Timeline? = if (_stmt.step()) __entityStatementConverter_Timeline(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This emits null while the id is absent and emits again after any change to `timeline`.
     */
    override fun observeById(id: Long): Flow<Timeline?> {
        val _sql: String = "SELECT * FROM timeline WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("timeline")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Timeline? = if (_stmt.step()) __entityStatementConverter_Timeline(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting an id that is not stored changes nothing and does not fail.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM timeline WHERE id = ?"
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
     * One unfiltered DELETE removes every stored timeline.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM timeline"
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
     * The delete and the insert share one transaction, so a failing insert also restores the
     * deleted rows. An empty list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<Timeline>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timeline")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // This insert must follow the delete, or the delete would wipe the new rows.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * It lists TimingAdapter, the one converter that __timingAdapter asks the database for.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
