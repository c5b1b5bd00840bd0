package app.db

/**
 * An entry of the chat service's upload queue (table `queue_item`): what it sends ([type], e.g.
 * `ADD_CHAT_MESSAGE_WITH_PHOTO`), to which chat, its [status] (`PREPARING`, `PREPARE`, `READY`,
 * `PROCESSING` ...) and, for a photo message, the local [photoUri] of the photo.
 */
data class QueueItem(
    val id: Long,
    val type: String,
    val chatId: Long?,
    val status: String,
    val photoUri: String? = null,
)
