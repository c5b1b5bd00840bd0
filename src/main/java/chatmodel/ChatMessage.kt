package chatmodel

/** A chat message, the same type as model.ChatMessage. */
typealias ChatMessage = model.ChatMessage
