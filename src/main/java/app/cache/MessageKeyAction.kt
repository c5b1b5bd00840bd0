/*
 * Runs one of two statements keyed by a message UUID on a SQLiteConnection. Kind 0 deletes the
 * matching cheer_message row and returns Unit. Any other kind reads that message's
 * message_remote_keys row and returns it, or null when none exists. In both branches the UUID is
 * bound as a blob, the same form CacheInsertAdapter writes.
 */
package app.cache

import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.MessageRemoteKeys
import java.nio.ByteBuffer
import java.util.UUID

class MessageKeyAction(val messageId: UUID, val kind: Int) : (Any?) -> Any? {
    override fun invoke(con: Any?): Any? {
        val id = messageId
        return when (kind) {
            0 -> {
                val c = con as SQLiteConnection
                val stmt = c.prepare("DELETE FROM cheer_message WHERE id = ?")
                try { stmt.bindBlob(1, convertUUIDToByte(id)); stmt.step() } finally { stmt.close() }
                Unit
            }

            else -> {
                val c = con as SQLiteConnection
                val stmt = c.prepare("SELECT * FROM message_remote_keys WHERE messageId = ?")
                try {
                    stmt.bindBlob(1, convertUUIDToByte(id))
                    val messageIdIndex = getColumnIndexOrThrow(stmt, "messageId")
                    val prevKeyIndex = getColumnIndexOrThrow(stmt, "prevKey")
                    val nextKeyIndex = getColumnIndexOrThrow(stmt, "nextKey")
                    val remoteKeys: MessageRemoteKeys? = if (stmt.step()) {
                        // The 16-byte blob is read as two longs. Kotlin evaluates arguments left
                        // to right, so the first long becomes the most significant bits, as the
                        // UUID constructor expects.
                        val buffer = ByteBuffer.wrap(stmt.getBlob(messageIdIndex))
                        MessageRemoteKeys(UUID(buffer.long, buffer.long), if (stmt.isNull(prevKeyIndex)) null else stmt.getText(prevKeyIndex), if (stmt.isNull(nextKeyIndex)) null else stmt.getText(nextKeyIndex))
                    } else null
                    remoteKeys
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
