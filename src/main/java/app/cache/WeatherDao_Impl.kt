/*
 * Implements the sponsor_category access object on Room and stores each category's list of
 * sponsors as JSON text in the items column. A lazily fetched TimingAdapter, the converter
 * registered with the database, turns that list into text when the insert adapter binds a row. It
 * turns the text back into a List<Sponsor> when the private reader builds a SponsorCategory. Reads
 * run read-only, writes run in a transaction, and observe methods query again after each change to
 * sponsor_category. getRequiredConverters declares TimingAdapter as a converter the database
 * needs.
 */
package app.cache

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
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import timing.TimingAdapter

/**
 * The generated implementation of [WeatherDao] (table `sponsor_category`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class WeatherDao_Impl(__db: RoomDatabase) : WeatherDao(__db) {
    /**
     * Kept privately so that performSuspending, createFlow and the converter lookup all use the
     * database the base class holds in db.
     */
    private val __db: RoomDatabase = __db

    /**
     * Fetched on first use rather than at construction, then reused; getTypeConverter returns the
     * instance the database holds for that class.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Hands out this same Lazy, so converters() in the base class and the binding and reading code
     * here share one instance.
     */
    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * Defined inline because binding the items column needs the JSON converter held by this
     * object.
     */
    override val insertAdapter: EntityInsertAdapter<SponsorCategory> = object : EntityInsertAdapter<SponsorCategory>() {
        // INSERT OR REPLACE means a new row that clashes on a unique key, such as an existing id,
        // replaces the old row. The four placeholders match bind indexes 1 to 4 below.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `sponsor_category` (`id`,`title`,`items`,`description`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SponsorCategory) {
            statement.bindLong(1, entity.id)
            val _v2 = entity.title
            // A null title is stored as NULL through bindNull rather than passed to bindText.
            if (_v2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _v2)
            }
            // The Moshi parameterized type List<Sponsor> gives the converter the element type,
            // which the runtime List class alone does not carry; a null JSON result is stored as
            // NULL.
            val _tmp3: String? = __timingAdapter.value.toJson(entity.items, Types.newParameterizedType(List::class.java, Sponsor::class.java))
            if (_tmp3 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp3)
            }
            val _v4 = entity.description
            if (_v4 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _v4)
            }
        }
    }

    /**
     * Columns are looked up by name on every call; getColumnIndexOrThrow throws if one is absent.
     */
    private fun __entityStatementConverter_SponsorCategory(_stmt: SQLiteStatement): SponsorCategory {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "items")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        // title and description may be NULL; isNull is checked so a NULL becomes a Kotlin null.
        val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle)
        // The items text may be NULL, and it is passed to fromJson as it stands.
        val _tmpItems_text: String? = if (_stmt.isNull(_columnIndexOfItems)) null else _stmt.getText(_columnIndexOfItems)
        // If fromJson returns null, error() throws IllegalStateException, which fails the whole
        // query, since the items value must be a non-null List<Sponsor>.
        val _tmpItems: List<Sponsor> = __timingAdapter.value.fromJson<List<Sponsor>>(_tmpItems_text, Types.newParameterizedType(List::class.java, Sponsor::class.java)) ?: error("Expected NON-NULL 'List<Sponsor>', but it was NULL.")
        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        return SponsorCategory(
            id = _tmpId,
            title = _tmpTitle,
            items = _tmpItems,
            description = _tmpDescription,
        )
    }

    /**
     * Exposes the private reader; the caller must already have stepped the statement onto a row.
     */
    override fun readRow(statement: SQLiteStatement): SponsorCategory = __entityStatementConverter_SponsorCategory(statement)

    /**
     * A write in a transaction; the items list is converted to JSON inside the insert adapter's
     * bind.
     */
    override suspend fun insert(item: SponsorCategory) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * All categories are written in one transaction, so a failing item leaves none of the list
     * stored.
     */
    override suspend fun insertAll(items: List<SponsorCategory>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Each row decodes its items JSON, so one row that does not decode fails the whole call.
     */
    override suspend fun getAll(): List<SponsorCategory> {
        val _sql: String = "SELECT * FROM sponsor_category"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<SponsorCategory> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_SponsorCategory(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs when collected and again after each change to sponsor_category, decoding each row's
     * JSON again every time.
     */
    override fun observeAll(): Flow<List<SponsorCategory>> {
        val _sql: String = "SELECT * FROM sponsor_category"
        return createFlow(__db, false, arrayOf("sponsor_category")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<SponsorCategory> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_SponsorCategory(_stmt))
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
    override suspend fun getById(id: Long): SponsorCategory? {
        val _sql: String = "SELECT * FROM sponsor_category WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: SponsorCategory? = if (_stmt.step()) __entityStatementConverter_SponsorCategory(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null until a row with this id exists, and emits again after each later change to the
     * table.
     */
    override fun observeById(id: Long): Flow<SponsorCategory?> {
        val _sql: String = "SELECT * FROM sponsor_category WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("sponsor_category")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: SponsorCategory? = if (_stmt.step()) __entityStatementConverter_SponsorCategory(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * An id that is not stored changes nothing and raises no error.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM sponsor_category WHERE id = ?"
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
     * Empties the table without dropping it; collected flows then emit an empty list or null.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM sponsor_category"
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
     * The delete and the insert run in one transaction: if converting or inserting any item fails,
     * the delete is rolled back too. An empty items list leaves the table empty.
     */
    override suspend fun replaceAll(items: List<SponsorCategory>) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sponsor_category")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Runs after the delete, so every category lands in an empty table.
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * Names TimingAdapter as a needed converter, matching the getTypeConverter lookup above.
     */
    companion object {
        /** The provided type converters that this access object needs. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
