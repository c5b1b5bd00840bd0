package app.imageloader

import com.starlightideas.close.model.transfer.AllChatMessages
import events.CompletionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Ends a message sync: keeps the time the sync stands for (the server's time of the sync, or else
 * [timestamp], the time it was requested), so that the next sync asks only for what changed
 * after it, and then tells [onComplete] on the main thread. The kept time only moves forward,
 * except on a [forceRefresh], whose time replaces it.
 */
class ChatMessagesSyncAction(
    private val service: ChatMessageService,
    private val timestamp: Long,
    private val allChatMessages: AllChatMessages,
    private val onComplete: CompletionListener,
    private val forceRefresh: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val syncTime = allChatMessages.syncTimestamp ?: timestamp
        val prefs = service.application.getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)
        val kept = prefs.getLong(KEY_LAST_SYNC, 0L)
        if (forceRefresh || syncTime > kept) {
            prefs.edit().putLong(KEY_LAST_SYNC, syncTime).apply()
        }
        withContext(Dispatchers.Main) { onComplete.onComplete() }
        return Unit
    }

    companion object {
        const val PREFS = "chat_messages"
        const val KEY_LAST_SYNC = "last_sync"

        /** The time of the last stored message sync (0 before the first). */
        fun lastSync(service: ChatMessageService): Long =
            service.application.getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE).getLong(KEY_LAST_SYNC, 0L)
    }
}
