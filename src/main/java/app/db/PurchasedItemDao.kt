package app.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import app.model.ItemType
import java.time.Instant
import java.time.ZoneOffset
import model.ChatMessage
import model.PurchasedItem
import model.PurchasedItemContent

/**
 * The chat service's purchased items (table `purchased_item`: `id`, `type`, `url` and the
 * `chatMessageUuid` of the chat message that delivered it), each read together with its message
 * (table `chat_message`, `messageTime` in epoch milliseconds).
 */
class PurchasedItemDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /**
     * The items delivered with the chat message [messageUuid], in id order, again after each
     * change of either table.
     */
    fun getByMessageUuid(messageUuid: String): LiveData<List<PurchasedItemContent>> =
        db.invalidationTracker.createLiveData(arrayOf("purchased_item", "chat_message"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(SELECT_BY_MESSAGE_UUID)
            try {
                _stmt.bindText(1, messageUuid)
                val _result = ArrayList<PurchasedItemContent>()
                while (_stmt.step()) {
                    _result.add(PurchasedItemContent(readRow(_stmt)))
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /** The item at the current row of [statement], with its chat message. */
    fun readRow(statement: SQLiteStatement): PurchasedItem {
        fun text(column: String): String? {
            val index = getColumnIndexOrThrow(statement, column)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        val timeIndex = getColumnIndexOrThrow(statement, "messageTime")
        val message = ChatMessage(
            uuid = text("messageUuid")!!,
            text = text("messageText"),
            timestamp = if (statement.isNull(timeIndex)) null
            else Instant.ofEpochMilli(statement.getLong(timeIndex)).atZone(ZoneOffset.UTC),
            senderId = text("senderId"),
            url = text("messageUrl"),
            title = text("title"),
            question = text("question"),
            buttonTitle = text("buttonTitle"),
        )
        return PurchasedItem(
            id = text("id")!!,
            type = ItemType.valueOf(text("type")!!),
            url = text("url"),
            chatMessage = message,
        )
    }

    private companion object {
        const val SELECT_BY_MESSAGE_UUID =
            "SELECT p.id AS id, p.type AS type, p.url AS url, m.uuid AS messageUuid, m.text AS messageText, " +
                "m.messageTime AS messageTime, m.senderId AS senderId, m.url AS messageUrl, m.title AS title, " +
                "m.question AS question, m.buttonTitle AS buttonTitle " +
                "FROM purchased_item AS p INNER JOIN chat_message AS m ON m.uuid = p.chatMessageUuid " +
                "WHERE p.chatMessageUuid = ? ORDER BY p.id ASC"
    }
}
