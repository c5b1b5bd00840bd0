package app.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/**
 * The chat service's upload queue (table `queue_item`), kept in the chat service's database.
 * Live queries of the table run through [QueueItemQueryCallable].
 */
class QueueItemDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /**
     * The queue item at the current row of [statement] (columns `id`, `type`, `chatId`, `status`
     * and, where the query selects it, `photoUri`).
     */
    fun readRow(statement: SQLiteStatement): QueueItem {
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val typeIndex = getColumnIndexOrThrow(statement, "type")
        val chatIdIndex = getColumnIndexOrThrow(statement, "chatId")
        val statusIndex = getColumnIndexOrThrow(statement, "status")
        val photoIndex = getColumnIndex(statement, "photoUri")
        return QueueItem(
            id = statement.getLong(idIndex),
            type = statement.getText(typeIndex),
            chatId = if (statement.isNull(chatIdIndex)) null else statement.getLong(chatIdIndex),
            status = statement.getText(statusIndex),
            photoUri = if (photoIndex < 0 || statement.isNull(photoIndex)) null else statement.getText(photoIndex),
        )
    }
}
