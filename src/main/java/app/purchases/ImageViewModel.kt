package app.purchases

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tracking.ChatTracker
import app.db.QueueItem
import app.services.ChatMessageStore
import app.services.QueueService
import app.services.UserService
import base.BaseViewModel
import com.starlightideas.close.ui.model.ChatMessageContent
import com.starlightideas.close.ui.model.MessageContent
import com.starlightideas.close.ui.model.QueuedChatMessageContent
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.ChannelGraph
import entity.ChatUser
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import model.ChatUserItem

/**
 * The chat's image viewer: the chat's image and video messages followed by its queued photo
 * messages ([messagesMediator]), the chat's users, and saving, sharing and marking entries seen.
 * The services come from the chat service's graph; the cast throws if that graph is not a
 * [ChannelGraph].
 */
class ImageViewModel(app: Application? = null) : BaseViewModel(app) {

    /** The entry to open at: a chat message's uuid, or a queued item's id. */
    var messageUuid: String? = null
    var queueItemId: Long? = null
    /** The chat shown and whether its sticky (pinned) messages are shown; both null without arguments. */
    var chatId: Long? = null
    var sticky: Boolean? = null

    /** The pages: the chat messages, then the queued photo messages. */
    val messagesMediator = MediatorLiveData<List<MessageContent>>()
    /** The chat's users, for the senders' names and pictures. */
    val usersLiveData = MediatorLiveData<List<ChatUserItem>>()

    private var chatMessages: List<ChatMessage> = emptyList()
    private var queueItems: List<QueueItem> = emptyList()

    private val graph: ChannelGraph get() = CloseChannelController.graph as ChannelGraph

    val chatMessageService: ChatMessageStore get() = graph.chatMessageStoreProvider.get()
    val queueService: QueueService get() = graph.queueServiceProvider.get() as QueueService
    val userService: UserService get() = graph.userRepository() as UserService

    /** Takes the chat's loaded image and video messages (null for none). */
    fun onChatMessagesLoaded(messages: List<ChatMessage>?) {
        chatMessages = messages.orEmpty()
        publish()
    }

    /** Takes the chat's queued photo messages (null for none). */
    fun onQueueItemsLoaded(items: List<QueueItem>?) {
        queueItems = items.orEmpty()
        publish()
    }

    /** Takes the chat's users, marking the app's own user. */
    fun onUsersLoaded(users: List<ChatUser>?) {
        val appUserId = graph.appUserServiceProvider.get().appUser?.id
        usersLiveData.value = users.orEmpty().map { user ->
            ChatUserItem(user, if (appUserId != null && appUserId == user.id) chat.ChatRole.APP_USER else chat.ChatRole.CHAT_USER)
        }
    }

    private fun publish() {
        messagesMediator.value =
            chatMessages.map { ChatMessageContent(it) } + queueItems.map { QueuedChatMessageContent(it) }
    }

    /** Reports that [content] was shown; queued photo messages are the user's own and are not reported. */
    suspend fun markMessageSeen(content: MessageContent, tracker: ChatTracker) {
        if (content is ChatMessageContent) {
            tracker.track("chat_image_seen", mapOf("message_uuid" to content.message.uuid, "chat_id" to chatId?.toString()))
        }
    }

    /** Where [content]'s image is: the message's link, or the queued photo's local file. */
    private fun sourceOf(content: MessageContent): String? = when (content) {
        is ChatMessageContent -> content.message.url
        is QueuedChatMessageContent -> content.item.photoUri
    }

    /** Copies [content]'s image into the device's pictures (off the main thread); a failed copy is dropped. */
    fun saveToDevice(content: MessageContent, context: Context, tracker: ChatTracker) {
        val source = sourceOf(content) ?: return
        val appContext = context.applicationContext
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, "chat_image_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                    val resolver = appContext.contentResolver
                    val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: error("no media store entry")
                    try {
                        openSource(appContext, source).use { input ->
                            resolver.openOutputStream(target)!!.use { output -> input.copyTo(output) }
                        }
                    } catch (e: Throwable) {
                        resolver.delete(target, null, null)
                        throw e
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        resolver.update(target, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
                    }
                }.isSuccess
            }
            if (saved) tracker.track("chat_image_saved", mapOf("chat_id" to chatId?.toString()))
        }
    }

    /** Offers [content]'s image to other apps: a local photo as a stream, a sent one as its link. */
    fun share(content: MessageContent, activity: Activity, tracker: ChatTracker) {
        val source = sourceOf(content) ?: return
        val intent = Intent(Intent.ACTION_SEND)
        if (source.startsWith("http://") || source.startsWith("https://")) {
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, source)
        } else {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(source))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        tracker.track("chat_image_shared", mapOf("chat_id" to chatId?.toString()))
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun openSource(context: Context, source: String) =
        if (source.startsWith("http://") || source.startsWith("https://")) URL(source).openStream()
        else context.contentResolver.openInputStream(Uri.parse(source)) ?: error("cannot open $source")
}
