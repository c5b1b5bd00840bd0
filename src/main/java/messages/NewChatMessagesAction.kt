package messages

import app.imageloader.ChatMessageService
import chat.ChatCallbackScope
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage
import kotlin.coroutines.Continuation

/**
 * Stores the new messages of a sync (each one replaces a stored copy with the same uuid and is
 * announced to the service's message handler), then tells [callbackScope] their uuids.
 */
class NewChatMessagesAction(
    private val chatMessages: List<ChatMessage>,
    private val service: ChatMessageService,
    private val callbackScope: ChatCallbackScope,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (message in chatMessages) {
            ChatMessageService.persist(service, message)
        }
        callbackScope.onChatMessagesChanged(chatMessages.map { it.uuid })
        return Unit
    }
}
