package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/** The paging keys around one cheer message (the message_remote_keys table). */
@Entity(tableName = "message_remote_keys")
data class MessageRemoteKeys(
    @PrimaryKey val messageId: UUID,
    val prevKey: String?,
    val nextKey: String?,
)
