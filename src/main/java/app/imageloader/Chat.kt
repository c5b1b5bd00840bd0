package app.imageloader

/** A chat of the chat service: its id, the show it belongs to and its name. */
data class Chat(
    val id: Long,
    val showId: Long? = null,
    val name: String? = null,
)
