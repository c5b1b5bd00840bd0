/*
 * Stores the events overview in the events_overview table, one row per id. Every column except id
 * holds JSON: the database's TimingAdapter writes it through insertAdapter and reads it back
 * through __entityStatementConverter_EventsOverview, with Moshi types naming the list element
 * types. Queries run through performSuspending on a read-only connection, and writes run inside a
 * transaction. The observe methods use createFlow on the table, so they query again after each
 * change to it. Every prepared statement is closed in a finally block, including when binding or
 * reading throws.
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
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.SportCount
import timing.TimingAdapter

/**
 * The generated implementation of [AppDao] (table `events_overview`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class AppDao_Impl(__db: RoomDatabase) : AppDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * The converter instance is taken lazily from the database on first use, because the database
     * builder supplies it (see getRequiredConverters).
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    override val insertAdapter: EntityInsertAdapter<EventsOverview> = object : EntityInsertAdapter<EventsOverview>() {
        // INSERT OR REPLACE makes a row with an existing id overwrite that row, so insert,
        // insertAll and replaceAll do not fail on a duplicate id.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `events_overview` (`id`,`sports`,`today`,`upcoming`,`finished`,`countries`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EventsOverview) {
            // Parameters are 1-based and follow the column order of the query above: id first,
            // then the five JSON columns.
            statement.bindLong(1, entity.id.toLong())
            // The list's element type is passed explicitly because generic types are erased at
            // runtime. A null JSON string is stored as SQL NULL.
            val _tmp2: String? = __timingAdapter.value.toJson(entity.sports, Types.newParameterizedType(List::class.java, SportCount::class.java))
            if (_tmp2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp2)
            }
            val _tmp3: String? = __timingAdapter.value.toJson(entity.today, EventCategoryCollection::class.java)
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
            val _tmp4: String? = __timingAdapter.value.toJson(entity.upcoming, EventCategoryCollection::class.java)
            if (_tmp4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp4)
            }
            val _tmp5: String? = __timingAdapter.value.toJson(entity.finished, EventCategoryCollection::class.java)
            if (_tmp5 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp5)
            }
            val _tmp6: String? = __timingAdapter.value.toJson(entity.countries, Types.newParameterizedType(List::class.java, CountryCount::class.java))
            if (_tmp6 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp6)
            }
        }
    }

    /**
     * Column indices are looked up by name on each call, so the reader works with whatever column
     * order SELECT * returns. A missing column throws.
     */
    private fun __entityStatementConverter_EventsOverview(_stmt: SQLiteStatement): EventsOverview {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSports: Int = getColumnIndexOrThrow(_stmt, "sports")
        val _columnIndexOfToday: Int = getColumnIndexOrThrow(_stmt, "today")
        val _columnIndexOfUpcoming: Int = getColumnIndexOrThrow(_stmt, "upcoming")
        val _columnIndexOfFinished: Int = getColumnIndexOrThrow(_stmt, "finished")
        val _columnIndexOfCountries: Int = getColumnIndexOrThrow(_stmt, "countries")
        // The id is read as a long and narrowed to Int, the reverse of how bind writes it.
        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpSports_text: String? = if (_stmt.isNull(_columnIndexOfSports)) null else _stmt.getText(_columnIndexOfSports)
        // If the converter yields null, error() throws IllegalStateException, because every field
        // of EventsOverview is non-null. The same rule holds for the four columns below.
        val _tmpSports: List<SportCount> = __timingAdapter.value.fromJson<List<SportCount>>(_tmpSports_text, Types.newParameterizedType(List::class.java, SportCount::class.java)) ?: error("Expected NON-NULL 'List<SportCount>', but it was NULL.")
        val _tmpToday_text: String? = if (_stmt.isNull(_columnIndexOfToday)) null else _stmt.getText(_columnIndexOfToday)
        val _tmpToday: EventCategoryCollection = __timingAdapter.value.fromJson<EventCategoryCollection>(_tmpToday_text, EventCategoryCollection::class.java) ?: error("Expected NON-NULL 'EventCategoryCollection', but it was NULL.")
        val _tmpUpcoming_text: String? = if (_stmt.isNull(_columnIndexOfUpcoming)) null else _stmt.getText(_columnIndexOfUpcoming)
        val _tmpUpcoming: EventCategoryCollection = __timingAdapter.value.fromJson<EventCategoryCollection>(_tmpUpcoming_text, EventCategoryCollection::class.java) ?: error("Expected NON-NULL 'EventCategoryCollection', but it was NULL.")
        val _tmpFinished_text: String? = if (_stmt.isNull(_columnIndexOfFinished)) null else _stmt.getText(_columnIndexOfFinished)
        val _tmpFinished: EventCategoryCollection = __timingAdapter.value.fromJson<EventCategoryCollection>(_tmpFinished_text, EventCategoryCollection::class.java) ?: error("Expected NON-NULL 'EventCategoryCollection', but it was NULL.")
        val _tmpCountries_text: String? = if (_stmt.isNull(_columnIndexOfCountries)) null else _stmt.getText(_columnIndexOfCountries)
        val _tmpCountries: List<CountryCount> = __timingAdapter.value.fromJson<List<CountryCount>>(_tmpCountries_text, Types.newParameterizedType(List::class.java, CountryCount::class.java)) ?: error("Expected NON-NULL 'List<CountryCount>', but it was NULL.")
        return EventsOverview(
            id = _tmpId,
            sports = _tmpSports,
            today = _tmpToday,
            upcoming = _tmpUpcoming,
            finished = _tmpFinished,
            countries = _tmpCountries,
        )
    }

    /**
     * Makes the private row reader available through AppDao. The statement must already be stepped
     * onto a row.
     */
    override fun readRow(statement: SQLiteStatement): EventsOverview = __entityStatementConverter_EventsOverview(statement)

    override suspend fun insert(item: EventsOverview) {
        // The arguments false, true give a writable connection inside a transaction.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    override suspend fun insertAll(items: List<EventsOverview>) {
        // All items are written in one transaction, so an insert that throws rolls back the ones
        // before it.
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun getAll(): List<EventsOverview> {
        val _sql: String = "SELECT * FROM events_overview"
        // The arguments true, false give a read-only connection without a transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<EventsOverview> = mutableListOf()
                // step() returns true for each row and false after the last one, so an empty table
                // yields an empty list.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_EventsOverview(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeAll(): Flow<List<EventsOverview>> {
        val _sql: String = "SELECT * FROM events_overview"
        // The flow runs this query again whenever events_overview is invalidated, so collectors
        // receive the full list after any change.
        return createFlow(__db, false, arrayOf("events_overview")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<EventsOverview> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_EventsOverview(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getById(id: Int): EventsOverview? {
        // Because id is the key, LIMIT 1 yields at most one row. The result is null when no row
        // has that id.
        val _sql: String = "SELECT * FROM events_overview WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                val _result: EventsOverview? = if (_stmt.step()) __entityStatementConverter_EventsOverview(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun observeById(id: Int): Flow<EventsOverview?> {
        val _sql: String = "SELECT * FROM events_overview WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("events_overview")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                // Emits null while the row is absent, and emits null again if the row is later
                // deleted.
                val _result: EventsOverview? = if (_stmt.step()) __entityStatementConverter_EventsOverview(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteById(id: Int) {
        val _sql: String = "DELETE FROM events_overview WHERE id = ?"
        // Deleting an id that has no row changes nothing and does not throw.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM events_overview"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceAll(items: List<EventsOverview>) {
        // The delete and the inserts share one transaction, so readers never see the table empty
        // between them, and an insert that throws brings the old rows back.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM events_overview")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Runs only after the delete has finished. An empty items list leaves the table empty.
            insertAdapter.insert(_connection, items)
        }
    }

    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
