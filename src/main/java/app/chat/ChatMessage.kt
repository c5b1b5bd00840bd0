package app.chat

/** A chat message, under the name the chat's message rows import it by. */
typealias ChatMessage = model.ChatMessage
