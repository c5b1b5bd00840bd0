package repository

import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import entities.MessageEntity
import java.nio.ByteBuffer
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.MessageVisibility
import org.json.JSONArray

/**
 * The cheer messages of participants: fetched a page at a time from [api] and kept in [database]
 * (tables cheer_message and message_remote_keys, the cursors of the page each message came
 * with). The paged lists of the screens are read from the database; [scope] keeps them cached
 * across the screens that show them.
 * The account's store ([app.gps.AccountStore], provider id 31) is one of these: the hub screen
 * reads the messages of the account's participant through it.
 */
open class MessageRepository(
    val database: EventDatabase,
    val api: MessageApi,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {

    /** The stored messages of participant [participantId], newest first, as pages of the database. */
    fun messages(participantId: Long): PagingSource<Int, MessageEntity> =
        MessagePagingSource(database, participantId)

    /**
     * Stores one fetched page of participant [participantId]'s messages with the cursors around it
     * ([prevKey], [nextKey]); [clear] first removes everything stored for the participant (a
     * refresh from the first page).
     */
    suspend fun storePage(
        participantId: Long,
        messages: List<MessageEntity>,
        prevKey: String?,
        nextKey: String?,
        clear: Boolean,
    ) {
        performSuspending(database, false, true) { connection ->
            if (clear) {
                connection.execute(
                    "DELETE FROM message_remote_keys WHERE messageId IN (SELECT id FROM cheer_message WHERE participantId = ?)"
                ) { it.bindLong(1, participantId) }
                connection.execute("DELETE FROM cheer_message WHERE participantId = ?") { it.bindLong(1, participantId) }
            }
            for (message in messages) {
                connection.execute(
                    "INSERT OR REPLACE INTO cheer_message (id, author, avatarUrl, publicationDate, message, visibility, reactions, participantId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
                ) { statement ->
                    statement.bindBlob(1, uuidBytes(message.id))
                    statement.bindText(2, message.author)
                    bindNullableText(statement, 3, message.avatarUrl)
                    bindNullableText(statement, 4, message.publicationDate?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
                    statement.bindText(5, message.message)
                    statement.bindText(6, message.visibility.name)
                    statement.bindText(7, JSONArray(message.reactions).toString())
                    statement.bindLong(8, message.participantId)
                }
                connection.execute("INSERT OR REPLACE INTO message_remote_keys (messageId, prevKey, nextKey) VALUES (?, ?, ?)") { statement ->
                    statement.bindBlob(1, uuidBytes(message.id))
                    bindNullableText(statement, 2, prevKey)
                    bindNullableText(statement, 3, nextKey)
                }
            }
        }
        database.invalidationTracker.refreshAsync()
    }

    /** The cursor stored with message [messageId]'s page for the page after it, null when none. */
    suspend fun nextKey(messageId: UUID): String? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT nextKey FROM message_remote_keys WHERE messageId = ?").use { statement ->
                statement.bindBlob(1, uuidBytes(messageId))
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            }
        }

    /**
     * Sets who may see message [messageId] on the backend, then in the stored copy, so the paged
     * lists show the new visibility.
     */
    suspend fun updateVisibility(messageId: UUID, visibility: MessageVisibility) {
        api.updateVisibility(messageId.toString(), MessageVisibilityDto(visibility.name))
        performSuspending(database, false, true) { connection ->
            connection.execute("UPDATE cheer_message SET visibility = ? WHERE id = ?") { statement ->
                statement.bindText(1, visibility.name)
                statement.bindBlob(2, uuidBytes(messageId))
            }
        }
        database.invalidationTracker.refreshAsync()
    }

    /**
     * Sends [text] to participant [participantId] with [visibility] and stores the message that the
     * backend answers with, so the hub screen's pages show it; its id.
     */
    suspend fun sendMessage(participantId: Long, text: String, visibility: MessageVisibility): UUID {
        val message = entity(api.sendMessage(participantId, NewMessageDto(text, visibility.name)), participantId)
        storePage(participantId, listOf(message), null, null, clear = false)
        return message.id
    }

    /** Removes message [messageId] on the backend, then from the stored messages and cursors. */
    suspend fun deleteMessage(messageId: UUID) {
        api.deleteMessage(messageId.toString())
        performSuspending(database, false, true) { connection ->
            connection.execute("DELETE FROM message_remote_keys WHERE messageId = ?") { it.bindBlob(1, uuidBytes(messageId)) }
            connection.execute("DELETE FROM cheer_message WHERE id = ?") { it.bindBlob(1, uuidBytes(messageId)) }
        }
        database.invalidationTracker.refreshAsync()
    }

    private class MessagePagingSource(database: EventDatabase, participantId: Long) :
        LimitOffsetPagingSource<MessageEntity>(
            RoomRawQuery("SELECT * FROM cheer_message WHERE participantId = ? ORDER BY publicationDate DESC") {
                it.bindLong(1, participantId)
            },
            database,
            "cheer_message",
        ) {

        override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MessageEntity> =
            performSuspending(db, true, false) { connection ->
                connection.prepare(limitOffsetQuery.sql).use { statement ->
                    limitOffsetQuery.getBindingFunction().invoke(statement)
                    val rows = ArrayList<MessageEntity>()
                    while (statement.step()) rows.add(readMessage(statement))
                    rows
                }
            }
    }

    companion object {
        /** The UUID as the 16 bytes the id columns hold (most significant long first). */
        fun uuidBytes(id: UUID): ByteArray =
            ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()

        private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        }

        private inline fun SQLiteConnection.execute(sql: String, bind: (SQLiteStatement) -> Unit) {
            prepare(sql).use { statement ->
                bind(statement)
                statement.step()
            }
        }

        /** Message [dto] of participant [participantId] as it is stored. */
        fun entity(dto: MessageDto, participantId: Long): MessageEntity = MessageEntity(
            id = UUID.fromString(dto.id),
            author = dto.author,
            avatarUrl = dto.avatarUrl,
            publicationDate = dto.publicationDate?.let { ZonedDateTime.parse(it) },
            message = dto.message,
            visibility = if (dto.visibility == MessageVisibility.PRIVATE.name) MessageVisibility.PRIVATE else MessageVisibility.PUBLIC,
            reactions = dto.reactions,
            participantId = participantId,
        )

        /** The cheer_message row at the statement's current step. */
        fun readMessage(statement: SQLiteStatement): MessageEntity {
            val names = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
            fun column(name: String): Int = names[name] ?: error("cheer_message has no column $name")
            val buffer = ByteBuffer.wrap(statement.getBlob(column("id")))
            val avatarIndex = column("avatarUrl")
            val dateIndex = column("publicationDate")
            val reactionsIndex = column("reactions")
            val reactionsJson = if (statement.isNull(reactionsIndex)) null else statement.getText(reactionsIndex)
            val reactions = reactionsJson?.let { text ->
                val array = JSONArray(text)
                List(array.length()) { array.getString(it) }
            } ?: emptyList()
            return MessageEntity(
                id = UUID(buffer.long, buffer.long),
                author = statement.getText(column("author")),
                avatarUrl = if (statement.isNull(avatarIndex)) null else statement.getText(avatarIndex),
                publicationDate = if (statement.isNull(dateIndex)) null else ZonedDateTime.parse(statement.getText(dateIndex)),
                message = statement.getText(column("message")),
                visibility = MessageVisibility.valueOf(statement.getText(column("visibility"))),
                reactions = reactions,
                participantId = statement.getLong(column("participantId")),
            )
        }
    }
}
