package entities

import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * A cheer message left for participant [participantId], as stored in the cheer_message table:
 * who wrote it ([author], [avatarUrl]), when ([publicationDate]), the text, who may read it
 * ([visibility]) and the reactions it got.
 */
data class MessageEntity(
    val id: UUID,
    val author: String,
    val avatarUrl: String?,
    val publicationDate: ZonedDateTime?,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<String>,
    val participantId: Long,
)
