package model

import model.ChatMessage

/**
 * An item bought in a chat (a ticket or a product): its kind, its file and the chat message it
 * was sent with.
 */
data class PurchasedItem(
    val id: String,
    val type: ItemType,
    val url: String? = null,
    private val chatMessage: ChatMessage,
) {
    /** The chat message that delivered the item. */
    fun message(): ChatMessage = chatMessage
}
