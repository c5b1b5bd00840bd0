package di

import analytics.PurchaseTracker
import app.imageloader.AppUserService
import javax.inject.Provider

/**
 * The chat channel SDK's object graph ([com.thecloseapp.close.channel.sdk.CloseChannelController.graph]):
 * the SDK's stores, repositories and services that the purchase and ticket screens are built from.
 */
interface ChannelGraph {
    /** The SDK's chat table access. */
    fun chatDao(): Any?

    /** The SDK's user repository (an [app.services.UserService]). */
    fun userRepository(): Any?

    /** The SDK's message repository. */
    fun messageRepository(): Any?

    /** The SDK's purchased-item repository (an [app.services.PurchasedItemService]). */
    fun purchasedItemRepository(): Any?

    val queueServiceProvider: Provider<*>
    val userStoreProvider: Provider<*>
    val userApiFacadeProvider: Provider<*>
    val sessionServiceProvider: Provider<*>
    val appUserServiceProvider: Provider<AppUserService>
    val purchaseTrackerProvider: Provider<PurchaseTracker>

    /** The SDK's chat messages as the viewers read them. */
    val chatMessageStoreProvider: Provider<app.services.ChatMessageStore>

    /** The chat's analytics. */
    val chatTrackerProvider: Provider<app.chat.tracking.ChatTracker>
}
