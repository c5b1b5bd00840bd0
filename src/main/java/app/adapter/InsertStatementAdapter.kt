package app.adapter

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection

/**
 * An insert adapter of Room whose entity type is chosen at run time (the subclass binds by its
 * branch). [conflictKind] is the conflict kind of the generated adapter (0: the SQL names it itself).
 */
abstract class InsertStatementAdapter(val conflictKind: Int) : EntityInsertAdapter<Any?>() {
    /** Inserts each of [entities] with one prepared statement. */
    fun insertAll(connection: SQLiteConnection, entities: List<*>) {
        insert(connection, entities)
    }
}
