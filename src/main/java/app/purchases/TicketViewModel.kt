/*
 * Holds the state for one ticket page: an optional live-data holder for the page's view data, a
 * chat repository, and a ticket loader built from graph services at construction.
 */
package app.purchases

import android.app.Application
import androidx.compose.ui.text.q_2
import androidx.lifecycle.u0_2
import base.BaseViewModel
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.ChannelGraph
import storage.VectorBuffer
import ticket.TicketItemViewData
import users.UserLoader

class TicketViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Null until assigned from outside.
     */
    var pageLiveData : u0_2<TicketItemViewData>? = null
    val chatRepository: VectorBuffer
    val ticketLoader: q_2

    init {
        val graph = CloseChannelController.graph as ChannelGraph
        chatRepository = VectorBuffer(graph.chatDao())
        // A new UserLoader is built for each view model instance.
        ticketLoader = q_2(
            UserLoader(
                graph.userStoreProvider.get(),
                graph.userRepository(),
                graph.userApiFacadeProvider.get()
            ),
            graph.appUserServiceProvider.get(),
            graph.messageRepository(),
            graph.sessionServiceProvider.get(),
            graph.userRepository()
        )
    }

}
