package chatcontent

import app.survey.ChatSurvey
import chatmodel.ChatMessage

/** A chat message as a row of the chat shows it, with the [survey] it carries (if any). */
data class ChatMessageDisplayItem(val chatMessage: ChatMessage, val survey: ChatSurvey? = null) {
    /** The message the row shows (the rows sort by it). */
    @JvmField
    val message: ChatMessage = chatMessage

    /**
     * Which kind of row shows the message: a survey, a web page card (a titled message with a
     * link), a shop product card (a titled message without one) or plain text.
     */
    fun kind(): ChatMessageKind = when {
        survey != null -> ChatMessageKind.SURVEY
        chatMessage.title != null && chatMessage.url != null -> ChatMessageKind.WEB_PAGE
        chatMessage.title != null -> ChatMessageKind.SHOP_PRODUCT
        else -> ChatMessageKind.TEXT
    }
}

/** The kinds of chat message rows; [viewType] is the row's view type in the message list. */
enum class ChatMessageKind(val viewType: Int) {
    TEXT(0),
    SURVEY(1),
    WEB_PAGE(2),
    SHOP_PRODUCT(3),
}
