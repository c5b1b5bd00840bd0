/*
 * Handles one AllChatMessages result by starting background work for each kind of change it
 * carries. New, updated and deleted messages each launch their own IO coroutine in GlobalScope,
 * but only when that list is present and not empty, and each launch stamps
 * chatState.lastMessageUpdate. A sync action is then always launched with the request timestamp,
 * the whole payload, the completion listener and the force-refresh flag. None of the launches is
 * awaited, so they may run concurrently and finish in any order.
 */
package app.imageloader

import chat.ChatCallbackScope
import com.starlightideas.close.model.transfer.AllChatMessages
import coroutines.CoroutineLauncher
import coroutines.Dispatchers
import coroutines.GlobalScope
import events.CompletionListener
import messages.NewChatMessagesAction

class ChatMessagesHandler(
    val chatState: ChatMessageService,
    val callbackScope: ChatCallbackScope,
    val timestamp: Long,
    val onComplete: CompletionListener,
    val forceRefresh: Boolean,
) : (Any?) -> Any? {

    /**
     * The argument must be an AllChatMessages, or the cast throws before any state changes.
     */
    override fun invoke(o: Any?): Any? {
        val scope = GlobalScope
        val allChatMessages = o as AllChatMessages
        // Set before any work is launched, even when every list is null or empty.
        chatState.messagesReceived = true
        allChatMessages.chatMessages?.takeIf { it.isNotEmpty() }?.let { chatMessages ->
            CoroutineLauncher.launch(
                scope,
                Dispatchers.IO,
                block = NewChatMessagesAction(
                    chatMessages,
                    chatState,
                    callbackScope,
                    null
                )
            )
            // The timestamp records when the work was started, not when it finished.
            chatState.lastMessageUpdate = System.currentTimeMillis()
        }
        // Updated messages go to the tracker with 0 and deleted messages with 1, and each gets its
        // own coroutine.
        allChatMessages.updatedChatMessages?.takeIf { it.isNotEmpty() }?.let { updatedMessages ->
            CoroutineLauncher.launch(
                scope,
                Dispatchers.IO,
                block = RecyclerViewPositionTracker(
                    updatedMessages,
                    chatState,
                    callbackScope,
                    null,
                    0
                )
            )
            chatState.lastMessageUpdate = System.currentTimeMillis()
        }
        allChatMessages.deletedChatMessages?.takeIf { it.isNotEmpty() }?.let { deletedMessages ->
            CoroutineLauncher.launch(
                scope,
                Dispatchers.IO,
                block = RecyclerViewPositionTracker(
                    deletedMessages,
                    chatState,
                    callbackScope,
                    null,
                    1
                )
            )
            chatState.lastMessageUpdate = System.currentTimeMillis()
        }
        // Runs even for an empty payload, so onComplete is reached through the sync action
        // whatever the lists contain.
        CoroutineLauncher.launch(
            scope,
            Dispatchers.IO,
            block = ChatMessagesSyncAction(
                chatState,
                timestamp,
                allChatMessages,
                onComplete,
                forceRefresh,
                null
            )
        )
        return Unit
    }
}
