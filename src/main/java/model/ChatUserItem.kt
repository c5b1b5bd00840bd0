package model

import chat.ChatRole
import entity.ChatUser

/**
 * A chat member as the purchases screen lists it, with its role for the app user. The profile
 * picture's stored image, once loaded, is kept in profilePictureEntity.
 */
data class ChatUserItem(
    val user: ChatUser,
    val role: ChatRole,
) {
    var profilePictureEntity: Any? = null
}
