package app.imageloader

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import model.ChatMessage

/**
 * The chat message service's message handler: [handle] passes a message that arrived to every
 * collector of [messages] (the chat screens observe it). Messages sent while nobody collects are
 * kept in a small buffer; when it is full the oldest is dropped.
 */
class ChatMessageEvents {
    private val events = MutableSharedFlow<ChatMessage>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
    )

    /** Messages handed to [handle], in order. */
    val messages: SharedFlow<ChatMessage> = events.asSharedFlow()

    /** Passes [message] on to the collectors of [messages]. */
    fun handle(message: ChatMessage) {
        events.tryEmit(message)
    }
}
