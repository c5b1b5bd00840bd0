package model

import entity.ChatUser

/** A chat with the users in it; [appUserId] is the app's own user (null when unknown). */
data class ChatDetails(
    val chatId: Long,
    val users: List<ChatUser>,
    val appUserId: String? = null,
) {
    /** The app's own user among [users], or null. */
    val appUser: ChatUser? get() = users.firstOrNull { it.id == appUserId }
}
