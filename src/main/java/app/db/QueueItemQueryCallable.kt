package app.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.Callable

/**
 * A query of [dao] that live data runs again when the `queue_item` table changes, chosen by
 * [kind]. Kind 1: every queue item that [query] selects (its SQL and bound arguments), in row
 * order. The query is released when this callable is collected, as the live data holds it for
 * its whole life.
 */
class QueueItemQueryCallable(
    val dao: QueueItemDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
) : Callable<List<QueueItem>?> {

    override fun call(): List<QueueItem>? = when (kind) {
        1 -> performBlocking(dao.database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(query.sql)
            try {
                query.bindTo(_stmt)
                val _result = ArrayList<QueueItem>()
                while (_stmt.step()) {
                    _result.add(dao.readRow(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown queue item query kind $kind")
    }

    protected fun finalize() {
        query.release()
    }
}
