package app.ui.support

/**
 * What the app keeps for a chat on the device only: the unsent draft and the uuid of the last
 * message the user has read.
 */
data class LocalChatState(
    val chatId: Long,
    val draft: String? = null,
    val lastReadMessageUuid: String? = null,
)
