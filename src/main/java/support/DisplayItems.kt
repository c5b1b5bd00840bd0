package support

/** A chat message as the message list shows it. */
typealias ChatMessageDisplayItem = app.chat.display.ChatMessageDisplayItem

/** A row of the chat message list (a chat message as the list shows it). */
typealias DisplayItem = app.chat.display.ChatMessageDisplayItem
