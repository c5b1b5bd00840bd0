package display

/** A chat message as a row of the chat shows it (one class for every package that names it). */
typealias ChatMessageDisplayItem = chatcontent.ChatMessageDisplayItem
