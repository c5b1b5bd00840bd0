/*
 * Maps Article objects to and from rows of the `article` table through Room's connection API.
 * Writes go through insertAdapter, whose INSERT OR REPLACE binds the eight fields by position.
 * Reads prepare a SELECT, step it, and turn the current row into an Article with
 * __entityStatementConverter_Article. The type column holds the enum's name, and the date passes
 * through the TimingAdapter converter, which is fetched from the database on first use. Suspending
 * methods run on a connection handed out by performSuspending, and observeById reruns its query
 * whenever Room reports a change to `article`.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import timing.TimingAdapter

/**
 * The generated implementation of [ArticleDao] (table `article`): each method prepares its SQL on a
 * connection of the database and binds its values as parameters.
 */
class ArticleDao_Impl(__db: RoomDatabase) : ArticleDao(__db) {
    /**
     * The same database instance given to the base class; every statement, transaction and flow
     * below runs against it.
     */
    private val __db: RoomDatabase = __db

    /**
     * The converter is asked of the database only when a date is first bound or read, and lazy
     * keeps that instance for every later call.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * The bind positions 1 to 8 must follow the column order of this SQL. OR REPLACE makes a
     * conflicting insert replace the old row instead of failing.
     */
    override val insertAdapter: ArticleDao.InsertAdapter = object : ArticleDao.InsertAdapter() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `article` (`id`,`title`,`type`,`text`,`image_url`,`date`,`button_text`,`button_url`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Article) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, __ArticleType_enumToString(entity.type))
            // Nullable fields are bound as SQL NULL explicitly. For example, text = null calls
            // bindNull(4), and the reader's isNull check turns that column back into null.
            val _tmpText: String? = entity.text
            if (_tmpText == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpText)
            }
            val _tmpImageUrl: String? = entity.imageUrl
            if (_tmpImageUrl == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpImageUrl)
            }
            // The date is stored as whatever text the converter returns for it, and a null result
            // is stored as NULL.
            val _tmp: String? = __timingAdapter.value.fromZonedDateTime(entity.date)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            // buttonText, like title, is a non-null String, so it is bound without a null check.
            statement.bindText(7, entity.buttonText)
            val _tmpButtonUrl: String? = entity.buttonUrl
            if (_tmpButtonUrl == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpButtonUrl)
            }
        }
    }

    /**
     * Columns are found by name, so SELECT * works whatever the table's column order. A result
     * that lacks one of these columns makes the read throw.
     */
    private fun __entityStatementConverter_Article(_stmt: SQLiteStatement): Article {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "button_text")
        val _columnIndexOfButtonUrl: Int = getColumnIndexOrThrow(_stmt, "button_url")
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
        // The stored name goes back through __ArticleType_stringToEnum, so a row holding an
        // unknown type makes the whole read throw.
        val _tmpType: ArticleType = __ArticleType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpText: String? = if (_stmt.isNull(_columnIndexOfText)) null else _stmt.getText(_columnIndexOfText)
        val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
        val _tmpDate_text: String? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getText(_columnIndexOfDate)
        // A NULL date column reaches the converter as null, and its result goes straight into the
        // Article constructor.
        val _tmpDate = __timingAdapter.value.toZonedDateTime(_tmpDate_text)
        val _tmpButtonText: String = _stmt.getText(_columnIndexOfButtonText)
        val _tmpButtonUrl: String? = if (_stmt.isNull(_columnIndexOfButtonUrl)) null else _stmt.getText(_columnIndexOfButtonUrl)
        return Article(_tmpId, _tmpTitle, _tmpType, _tmpText, _tmpImageUrl, _tmpDate, _tmpButtonText, _tmpButtonUrl)
    }

    override fun readRow(statement: SQLiteStatement): Article = __entityStatementConverter_Article(statement)

    /**
     * isReadOnly = false and inTransaction = true: the insert runs on a writable connection inside
     * a transaction.
     */
    override suspend fun insert(item: Article) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, item)
        }
    }

    /**
     * One transaction covers the whole list, so a failure on any row rolls back the rows before
     * it. An empty list writes nothing.
     */
    override suspend fun insertAll(items: List<Article>) {
        performSuspending(__db, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    /**
     * This is a read-only connection without a transaction. step() returns false when no row
     * matches, and the result is then null.
     */
    override suspend fun getById(id: Long): Article? {
        val _sql: String = "SELECT * FROM article WHERE id = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Article? = if (_stmt.step()) __entityStatementConverter_Article(_stmt) else null
                _result
            } finally {
                // The statement is closed in finally, so it is released even when the row
                // converter throws.
                _stmt.close()
            }
        }
    }

    /**
     * createFlow runs the block once, then again each time `article` is invalidated. It emits null
     * while no row has this id.
     */
    override fun observeById(id: Long): Flow<Article?> {
        val _sql: String = "SELECT * FROM article WHERE id = ? LIMIT 1"
        return createFlow(__db, false, arrayOf("article")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                val _result: Article? = if (_stmt.step()) __entityStatementConverter_Article(_stmt) else null
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting an id that is not stored matches no row and changes nothing, without failing.
     */
    override suspend fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM article WHERE id = ?"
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
        val _sql: String = "DELETE FROM article"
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
     * This when is exhaustive with no else branch, so adding a constant to ArticleType stops
     * compiling until it is mapped here.
     */
    private fun __ArticleType_enumToString(_value: ArticleType): String = when (_value) {
        ArticleType.GENERAL -> "GENERAL"
        ArticleType.FEATURED -> "FEATURED"
    }

    /**
     * This is the inverse of __ArticleType_enumToString and is case-sensitive. "FEATURED" gives
     * FEATURED, while "featured" throws IllegalArgumentException.
     */
    private fun __ArticleType_stringToEnum(_value: String): ArticleType = when (_value) {
        "GENERAL" -> ArticleType.GENERAL
        "FEATURED" -> ArticleType.FEATURED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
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
