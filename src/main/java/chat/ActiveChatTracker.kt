package chat

import android.content.Context

/**
 * The chat that the user has open on screen, if any. A screen showing a chat's media marks the
 * chat active while it is resumed and clears it when it pauses, so that a new message of that
 * chat need not be announced while the user is looking at it.
 */
object ActiveChatTracker {

    /** The id of the chat on screen, or null when no chat is open. */
    @Volatile
    var activeChatId: Long? = null
        private set

    /** The title shown for the chat on screen, when its screen gave one. */
    @Volatile
    var activeChatTitle: String? = null
        private set

    /** Marks chat [chatId] as the one on screen. */
    @JvmStatic
    fun setActiveChat(context: Context?, chatId: Long, title: String?) {
        activeChatId = chatId
        activeChatTitle = title
    }

    /** No chat is on screen any more. */
    @JvmStatic
    fun clearActiveChat(context: Context?) {
        activeChatId = null
        activeChatTitle = null
    }

    /** Whether chat [chatId] is the one on screen. */
    @JvmStatic
    fun isActive(chatId: Long): Boolean = activeChatId == chatId
}
