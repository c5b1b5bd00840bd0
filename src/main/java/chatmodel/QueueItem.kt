package chatmodel

/** An image of a chat message waiting in the image viewer's queue. */
data class QueueItem(
    val messageUuid: String,
    val imageUrl: String? = null,
    val position: Int = 0,
)
