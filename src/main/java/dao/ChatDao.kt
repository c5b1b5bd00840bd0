package dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.ui.support.LocalChatState

/**
 * Access to the chat's local state (drafts and read marks of each chat) in the chat service's database. Its repository receives it from
 * the injection graph; the queries join it as the app's code calls them.
 */
open class ChatDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /**
     * The members of chat [chatId] (table `chat_user`: `chatId`, `userId`), in row order, again
     * after each change of that table.
     */
    fun observeChat(chatId: Long): androidx.lifecycle.LiveData<model.ChatMembers?> =
        db.invalidationTracker.createLiveData(arrayOf("chat_user"), false) { connection ->
            val statement = connection.prepare("SELECT userId FROM chat_user WHERE chatId = ?")
            try {
                statement.bindLong(1, chatId)
                val ids = ArrayList<String>()
                while (statement.step()) {
                    if (!statement.isNull(0)) ids.add(statement.getText(0))
                }
                model.ChatMembers(chatId, ids)
            } finally {
                statement.close()
            }
        }

    /** Stores [state], replacing the state kept for the same chat. */
    fun insert(state: LocalChatState) {
        val values = ContentValues().apply {
            put("chatId", state.chatId)
            put("draft", state.draft)
            put("lastReadMessageUuid", state.lastReadMessageUuid)
        }
        db.openHelper.writableDatabase.insert("local_chat_state", SQLiteDatabase.CONFLICT_REPLACE, values)
        db.invalidationTracker.refreshAsync()
    }
}
