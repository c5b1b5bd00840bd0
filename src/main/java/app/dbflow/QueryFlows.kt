package app.dbflow

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * Database queries as flows: the query runs once at collection and again whenever one of the
 * named tables changes (Room's invalidation tracking).
 */
object QueryFlows {

    /**
     * Runs [query] on a connection of [db] now and after each change of [tables]. The query gets
     * the connection as the DAO adapters' connection type ([kb.a_2]), which compiled-form queries
     * cast it to.
     */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        roomFlow(db, false, tables) { connection -> query(kb.a_2.wrap(connection)) }

    @JvmStatic
    fun <R> create(db: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, tables, query)
}
