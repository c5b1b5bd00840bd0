package entity

/** A member of a chat channel as the chat service lists it. */
data class ChatUser(
    val id: String,
    val name: String? = null,
    val profilePicture: String? = null,
)
