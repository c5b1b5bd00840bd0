package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Article
import timing.TimingAdapter

/**
 * The articles (news updates) fetched from the backend, table `article`, one row an article.
 */
abstract class ArticleDao(@JvmField val db: RoomDatabase) {

    /** The event database this access object works on (its invalidation tracker, `k()`). */
    val database: EventDatabase get() = db as EventDatabase

    /** Writes one Article row, replacing the row with the same id. */
    abstract val insertAdapter: InsertAdapter

    /** The column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The Article at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): Article

    /** Inserts [item], replacing the article with the same id. */
    abstract suspend fun insert(item: Article)

    /** Inserts [items], replacing articles with the same ids. */
    abstract suspend fun insertAll(items: List<Article>)

    /** The article with id [id], or null. */
    abstract suspend fun getById(id: Long): Article?

    /** The article with id [id] (null while there is none), again after each change of the table. */
    abstract fun observeById(id: Long): Flow<Article?>

    /** Deletes the article with id [id]. */
    abstract suspend fun deleteById(id: Long)

    /** Deletes every article. */
    abstract suspend fun deleteAll()

    /** The row writer; [z] writes one article on a connection. */
    abstract class InsertAdapter : EntityInsertAdapter<Article>() {
        fun z(connection: SQLiteConnection, entity: Article) = insert(connection, entity)
    }
}
