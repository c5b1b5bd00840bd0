package model

/** A chat's members: the ids of the users in chat [chatId]. */
data class ChatMembers(val chatId: Long, val userIds: List<String>)
