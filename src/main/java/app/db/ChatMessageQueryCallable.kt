package app.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import dao.ChatMessageDao
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.Callable
import model.ChatMessage

/**
 * A query of [dao] that live data runs again when the `chat_message` table changes, chosen by
 * [kind]. Kind 1: every chat message that [query] selects (its SQL and bound arguments), in row
 * order. The query is released when this callable is collected, as the live data holds it for
 * its whole life.
 */
class ChatMessageQueryCallable(
    val dao: ChatMessageDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
) : Callable<List<ChatMessage>?> {

    override fun call(): List<ChatMessage>? = when (kind) {
        1 -> performBlocking(dao.database, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(query.sql)
            try {
                query.bindTo(_stmt)
                val _result = ArrayList<ChatMessage>()
                while (_stmt.step()) {
                    _result.add(readRow(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown chat message query kind $kind")
    }

    /** The message at the current row of [statement] (the columns of table `chat_message`). */
    private fun readRow(statement: SQLiteStatement): ChatMessage {
        fun text(column: String): String? {
            val index = getColumnIndex(statement, column)
            return if (index < 0 || statement.isNull(index)) null else statement.getText(index)
        }
        val timeIndex = getColumnIndex(statement, "messageTime")
        return ChatMessage(
            uuid = statement.getText(getColumnIndexOrThrow(statement, "uuid")),
            text = text("text"),
            timestamp = if (timeIndex < 0 || statement.isNull(timeIndex)) null
            else Instant.ofEpochMilli(statement.getLong(timeIndex)).atZone(ZoneOffset.UTC),
            senderId = text("senderId"),
            url = text("url"),
            title = text("title"),
            question = text("question"),
            buttonTitle = text("buttonTitle"),
            added = text("added") == "1",
        )
    }

    protected fun finalize() {
        query.release()
    }
}
