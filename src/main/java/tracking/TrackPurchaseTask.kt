package tracking

import analytics.PurchaseTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage

/**
 * Reports in the background that the purchases sent with [message] (chat [chatId], message
 * [messageUuid]) were shown to the user. [completion] is the launcher's continuation slot; the
 * task is started fresh, so it is not used.
 */
class TrackPurchaseTask(
    private val tracker: PurchaseTracker,
    private val messageUuid: String,
    private val chatId: Long,
    private val message: ChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        tracker.trackPurchasesShown(chatId, messageUuid, message)
        return Unit
    }
}
