package app.imageloader

import android.app.Application
import com.starlightideas.close.api.facade.ChatApiFacade
import dao.ChannelDao
import dao.ChatDao
import dao.ChatMessageDao

/**
 * The chat repository of the app's chat feature. [context] is the application, whose shared
 * preferences hold the chat's pending deep-link query (cleared through
 * `app.login.MultiCaseLambda` case 1).
 *
 * ChatRepositoryFactory builds it with the chat DAO ([localChatDao], the chats' local state), the
 * chat API facade, the channel and message DAOs, the purchased-item and image repositories.
 */
class ChatService(
    @JvmField val context: Application,
    @JvmField val localChatDao: ChatDao,
    @JvmField val chatApi: ChatApiFacade,
    @JvmField val channelDao: ChannelDao,
    @JvmField val chatMessageDao: ChatMessageDao,
    @JvmField val purchasedRepository: PurchasedRepository,
    @JvmField val imageRepository: ImageRepository,
)
