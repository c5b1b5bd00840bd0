package com.starlightideas.close.model.transfer

import model.ChatMessage

/**
 * Stand-in for the chat SDK's message sync transfer object (the SDK is not served as a library):
 * what changed in a chat since the last sync: new messages, updated messages and the uuids of
 * deleted ones (each null when the server sent none), and the server's time of the sync.
 */
data class AllChatMessages(
    val chatMessages: List<ChatMessage>? = null,
    val updatedChatMessages: List<ChatMessage>? = null,
    val deletedChatMessages: List<ChatMessageUuid>? = null,
    val syncTimestamp: Long? = null,
)
