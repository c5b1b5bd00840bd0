package app.imageloader

import chat.ChatCallbackScope
import com.starlightideas.close.model.transfer.ChatMessageUuid
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage
import kotlin.coroutines.Continuation

/**
 * Applies one list of a message sync to the local store, then tells [callbackScope] the uuids it
 * touched. Kind 0: updated messages (each replaces its stored copy and is announced again).
 * Kind 1: deleted messages ([ChatMessageUuid]s; their rows are removed).
 */
class RecyclerViewPositionTracker(
    private val messages: List<*>,
    private val service: ChatMessageService,
    private val callbackScope: ChatCallbackScope,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val uuids = ArrayList<String>(messages.size)
        when (kind) {
            0 -> for (message in messages) {
                message as ChatMessage
                ChatMessageService.persist(service, message)
                uuids.add(message.uuid)
            }
            else -> for (deleted in messages) {
                deleted as ChatMessageUuid
                service.chatMessageDao.deleteByUuid(deleted.uuid)
                uuids.add(deleted.uuid)
            }
        }
        callbackScope.onChatMessagesChanged(uuids)
        return Unit
    }
}
