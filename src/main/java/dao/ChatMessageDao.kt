package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import java.time.Instant
import java.time.ZoneOffset
import model.ChatMessage

/**
 * The chat's messages in the chat service's database (table `chat_message`: `uuid`, `text`,
 * `messageTime` in epoch milliseconds, `senderId`, `url`, `title`, `question`, `buttonTitle`).
 * Blocking calls: run them off the main thread.
 */
class ChatMessageDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Stores [message], replacing the stored message with the same uuid. */
    fun insert(message: ChatMessage) {
        val values = ContentValues().apply {
            put("uuid", message.uuid)
            put("text", message.text)
            put("messageTime", message.timestamp?.toInstant()?.toEpochMilli())
            put("senderId", message.senderId)
            put("url", message.url)
            put("title", message.title)
            put("question", message.question)
            put("buttonTitle", message.buttonTitle)
            put("added", if (message.added) 1 else 0)
        }
        db.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
        db.invalidationTracker.refreshAsync()
    }

    /** The message stored under [uuid], or null. */
    fun findByUuid(uuid: String): ChatMessage? =
        db.openHelper.readableDatabase.query(SELECT_BY_UUID, arrayOf<Any?>(uuid)).use { cursor ->
            if (!cursor.moveToFirst()) return null
            fun text(column: String): String? {
                val index = cursor.getColumnIndexOrThrow(column)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            val timeIndex = cursor.getColumnIndexOrThrow("messageTime")
            ChatMessage(
                uuid = text("uuid")!!,
                text = text("text"),
                timestamp = if (cursor.isNull(timeIndex)) null
                else Instant.ofEpochMilli(cursor.getLong(timeIndex)).atZone(ZoneOffset.UTC),
                senderId = text("senderId"),
                url = text("url"),
                title = text("title"),
                question = text("question"),
                buttonTitle = text("buttonTitle"),
                added = text("added") == "1",
            )
        }

    /** Removes the message stored under [uuid] (nothing when there is none). */
    fun deleteByUuid(uuid: String) {
        db.openHelper.writableDatabase.delete(TABLE, "uuid = ?", arrayOf<Any?>(uuid))
        db.invalidationTracker.refreshAsync()
    }

    private companion object {
        const val TABLE = "chat_message"
        const val SELECT_BY_UUID =
            "SELECT uuid, text, messageTime, senderId, url, title, question, buttonTitle, added " +
                "FROM chat_message WHERE uuid = ? LIMIT 1"
    }
}
