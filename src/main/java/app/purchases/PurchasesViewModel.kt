/*
 * Holds the state of the purchases viewer: the chat and message it shows, live data for purchased
 * items and chat users, and loaders and services fetched from the channel graph at construction.
 */
package app.purchases

import analytics.PurchaseTracker
import android.app.Application
import androidx.lifecycle.u0_2
import base.BaseViewModel
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.ChannelGraph
import entity.ChatUser
import model.ChatUserItem
import model.PurchasedItemContent
import app.imageloader.AppUserService
import storage.VectorBuffer
import users.UserLoader

class PurchasesViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Both ids start null and are assigned from outside; purchase tracking in PurchasesObserver
     * runs only when both are set.
     */
    var messageUuid: String? = null
    var chatId: Long? = null
    val purchasedItemsLiveData = u0_2<List<PurchasedItemContent>?>()
    val usersLiveData = u0_2<List<ChatUserItem>>()
    /**
     * Starts empty and is replaced wholesale by UsersListHandler.
     */
    var users: List<ChatUser>
    val chatRepository: VectorBuffer
    val userLoader: UserLoader
    val appUserService: AppUserService
    val purchaseTracker: PurchaseTracker

    init {
        // created and discarded
        u0_2<Any>()
        users = emptyList()
        // Construction throws ClassCastException if the controller's graph is not a ChannelGraph.
        val graph = CloseChannelController.graph as ChannelGraph
        chatRepository = VectorBuffer(graph.chatDao())
        // lookups whose results are not used
        graph.queueServiceProvider.get()
        graph.userRepository()
        userLoader = UserLoader(
            graph.userStoreProvider.get(),
            graph.userRepository(),
            graph.userApiFacadeProvider.get()
        )
        graph.appUserServiceProvider.get()
        graph.sessionServiceProvider.get()
        appUserService = graph.appUserServiceProvider.get()
        graph.chatDao()
        purchaseTracker = graph.purchaseTrackerProvider.get()
    }

}
