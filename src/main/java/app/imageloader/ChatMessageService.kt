package app.imageloader

import android.app.Application
import app.chat.tracking.ChatTracker
import com.starlightideas.close.api.facade.ChatMessageApiFacade
import config.RemoteConfig
import dao.ChatMessageDao
import model.ChatMessage

/**
 * The chat's message service: keeps the chat's messages in [chatMessageDao], hands new ones to
 * [messageHandler], and holds the repositories that messages refer to (shop products, shows,
 * timetable, purchased items, surveys, smart access, images). MainViewModelFactory builds it;
 * [remoteConfig] is set right after construction.
 */
class ChatMessageService(
    @JvmField val application: Application,
    @JvmField val chatMessageDao: ChatMessageDao,
    @JvmField val chatMessageApi: ChatMessageApiFacade,
    @JvmField val chatService: ChatService,
    @JvmField val imageRepository: ImageRepository,
    @JvmField val purchasedRepository: PurchasedRepository,
    @JvmField val shopRepository: ShopRepository,
    @JvmField val showRepository: ShowRepository,
    @JvmField val surveyService: SurveyService,
    @JvmField val timetableRepository: TimetableRepository,
    @JvmField val appUserService: AppUserService,
    @JvmField val smartAccessRepository: SmartAccessRepository,
    @JvmField val channelManager: ChannelManager,
    @JvmField val moduleHolder: ModuleHolder,
    @JvmField val conditionTemplateResolver: ConditionTemplateResolver,
    @JvmField val chatTracker: ChatTracker,
) {
    /** The chat's remote settings, set by the factory after construction. */
    @JvmField
    var remoteConfig: RemoteConfig? = null

    /** Receives every message that arrives for the chat. */
    @JvmField
    val messageHandler: ChatMessageEvents = ChatMessageEvents()

    /** Whether a message list has come from the server since start. */
    @Volatile
    var messagesReceived: Boolean = false

    /** When the last message list was stored, in epoch milliseconds (0 before the first). */
    @Volatile
    var lastMessageUpdate: Long = 0L

    companion object {
        /** Stores [message] (replacing the stored copy with the same uuid), then announces it. */
        @JvmStatic
        fun persist(service: ChatMessageService, message: ChatMessage) {
            service.chatMessageDao.insert(message)
            service.messageHandler.handle(message)
        }

        /** Stores [message] marked as added by the user (see [ChatMessage.added]), then announces it. */
        @JvmStatic
        fun markAdded(service: ChatMessageService, message: ChatMessage) {
            if (!message.added) persist(service, message.copy(added = true))
        }
    }
}
