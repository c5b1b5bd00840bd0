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

    /** The SDK's user repository. */
    fun userRepository(): Any?

    /** The SDK's message repository. */
    fun messageRepository(): Any?

    val queueServiceProvider: Provider<*>
    val userStoreProvider: Provider<*>
    val userApiFacadeProvider: Provider<*>
    val sessionServiceProvider: Provider<*>
    val appUserServiceProvider: Provider<AppUserService>
    val purchaseTrackerProvider: Provider<PurchaseTracker>
}
