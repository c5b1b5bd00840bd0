package chat

/** Told which messages of a chat changed in the local store (by uuid) after a sync step. */
fun interface ChatCallbackScope {
    fun onChatMessagesChanged(uuids: List<String>)
}
