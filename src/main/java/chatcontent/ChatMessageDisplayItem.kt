package chatcontent

import chatmodel.ChatMessage

/** A chat message as a row of the chat shows it. */
data class ChatMessageDisplayItem(val chatMessage: ChatMessage) {
    /** The message the row shows. */
    val message: ChatMessage
        get() = chatMessage
}
