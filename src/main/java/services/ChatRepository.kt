package services

import app.imageloader.ChatService
import core.ChatClient

/** The chat's repository: the chat [client] and the [chatService] that stores the chats. */
class ChatRepository(
    @JvmField val client: ChatClient,
    @JvmField val chatService: ChatService,
)
