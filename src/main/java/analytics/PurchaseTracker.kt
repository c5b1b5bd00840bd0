package analytics

import model.ChatMessage

/** The chat channel SDK's tracker of purchases shown in a chat (handed to the purchase tracking task). */
interface PurchaseTracker {
    /** Records that the purchases sent with [message] (message [messageUuid] of chat [chatId]) were shown. */
    suspend fun trackPurchasesShown(chatId: Long, messageUuid: String, message: ChatMessage)
}
