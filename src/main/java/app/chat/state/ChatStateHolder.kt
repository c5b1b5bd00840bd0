package app.chat.state

import app.chat.Show
import app.imageloader.Chat

/** The chat that the chat screen has open and the show it belongs to (each null while none). */
class ChatStateHolder {
    @Volatile
    var show: Show? = null

    @Volatile
    var chat: Chat? = null

    /** The open chat's show and the chat itself, read together. */
    @Synchronized
    fun currentShowAndChat(): Pair<Show?, Chat?> = show to chat

    /** Sets the chat that is open now (null values when the chat screen closes). */
    @Synchronized
    fun open(show: Show?, chat: Chat?) {
        this.show = show
        this.chat = chat
    }
}
