package a

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's query flows, as compiled DAO callers name them. */
object a_2 {

    /**
     * The result of [query] on [db], read again each time one of [tableNames] changes (Room's
     * createFlow, outside a transaction).
     */
    @JvmStatic
    fun <T> j(db: RoomDatabase, tableNames: Array<String>, query: (SQLiteConnection) -> T): Flow<T> =
        createFlow(db, false, tableNames, query)
}
