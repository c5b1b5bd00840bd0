package app.chat.action

import android.view.View
import app.chat.display.ChatMessageDisplayItem

/** Fills a chat message row ([view]) with the message [chatMessageContent]. */
interface ChatMessageBinder {
    fun bindMessage(view: View, chatMessageContent: ChatMessageDisplayItem)
}
