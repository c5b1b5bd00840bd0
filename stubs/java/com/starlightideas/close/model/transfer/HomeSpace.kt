package com.starlightideas.close.model.transfer

/**
 * Stand-in for the chat SDK's home space transfer object (the SDK is not served as a library):
 * the space a user's chats live in, by id and name.
 */
data class HomeSpace(
    val id: Long,
    val name: String? = null,
)
