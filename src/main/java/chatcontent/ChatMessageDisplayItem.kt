package chatcontent

import app.survey.ChatSurvey
import chatmodel.ChatMessage

/**
 * A chat message as a row of the chat shows it, with the [survey] it carries (if any) and, for a
 * shop product message, the product it offers ([content]). Open for the row of a message group
 * ([display.GroupedDisplayItem]); equal rows show the same message, survey and product.
 */
open class ChatMessageDisplayItem(
    val chatMessage: ChatMessage,
    val survey: ChatSurvey? = null,
    val content: ShopProductContent? = null,
) {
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

    operator fun component1(): ChatMessage = chatMessage

    operator fun component2(): ChatSurvey? = survey

    fun copy(
        chatMessage: ChatMessage = this.chatMessage,
        survey: ChatSurvey? = this.survey,
        content: ShopProductContent? = this.content,
    ): ChatMessageDisplayItem = ChatMessageDisplayItem(chatMessage, survey, content)

    override fun equals(other: Any?): Boolean =
        other is ChatMessageDisplayItem && other.javaClass == javaClass &&
            chatMessage == other.chatMessage && survey == other.survey && content == other.content

    override fun hashCode(): Int =
        31 * (31 * chatMessage.hashCode() + (survey?.hashCode() ?: 0)) + (content?.hashCode() ?: 0)

    override fun toString(): String =
        "ChatMessageDisplayItem(chatMessage=$chatMessage, survey=$survey, content=$content)"
}

/** The kinds of chat message rows; [viewType] is the row's view type in the message list. */
enum class ChatMessageKind(val viewType: Int) {
    TEXT(0),
    SURVEY(1),
    WEB_PAGE(2),
    SHOP_PRODUCT(3),
}
