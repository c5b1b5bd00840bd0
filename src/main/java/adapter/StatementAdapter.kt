package adapter

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection

/**
 * An insert adapter of Room whose entity type is chosen at run time (the subclass binds by its
 * kind). [kind] is the conflict kind of the generated adapter (0: the SQL names it itself).
 */
abstract class StatementAdapter(val conflictKind: Int) : EntityInsertAdapter<Any>() {
    /** Inserts each of [entities] with one prepared statement. */
    fun insertAll(connection: SQLiteConnection, entities: List<*>) {
        @Suppress("UNCHECKED_CAST")
        insert(connection, entities as Iterable<Any>)
    }
}
