package com.starlightideas.close.model.transfer

/**
 * Stand-in for the chat SDK's message reference transfer object (the SDK is not served as a
 * library): names a chat message by its uuid.
 */
data class ChatMessageUuid(val uuid: String)
