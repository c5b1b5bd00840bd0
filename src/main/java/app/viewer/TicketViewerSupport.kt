package app.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.u0_2
import androidx.viewpager.widget.ViewPager
import app.db.PurchasedItemDao
import app.purchases.TicketPagerAdapter
import app.purchases.TicketViewModel
import app.services.GetPurchasedItemUseCase
import app.services.GetUsersInChatUseCase
import app.services.PurchasedItemService
import app.services.UserService
import com.thecloseapp.close.channel.sdk.CloseChannelController
import dao.ChatDao
import di.ChannelGraph
import java.util.WeakHashMap
import model.PurchasedItemContent
import repositories.ChatRepositoryImpl
import ticket.TicketItemViewData

/*
 * The ticket viewer's wiring: the use cases its model reads tickets with, its names for the
 * purchased-item access that the purchases viewer uses, and the page it follows.
 */

/** The purchased items' table access of the chat service. */
val PurchasedItemService.dao: PurchasedItemDao get() = purchasedItemDao

/** The items delivered with the chat message [chatMessageUuid] (see [PurchasedItemDao.getByMessageUuid]). */
fun PurchasedItemDao.getByChatMessageUuid(chatMessageUuid: String): LiveData<List<PurchasedItemContent>> =
    getByMessageUuid(chatMessageUuid)

/** The ticket pages built for each model (weakly held, so they go with the model). */
private val ticketLists = WeakHashMap<TicketViewModel, LiveData<Any?>>()

/**
 * The pages (a list of [TicketItemViewData]) once the fragment built them for this model, null
 * before; kept as long as the model, so a recreated view reuses them.
 */
var TicketViewModel.ticketLiveList: LiveData<Any?>?
    get() = ticketLists[this]
    set(value) {
        if (value == null) ticketLists.remove(this) else ticketLists[this] = value
    }

private val TicketViewModel.graph: ChannelGraph get() = CloseChannelController.graph as ChannelGraph

/** The purchased items of a message, from the chat service's graph. */
val TicketViewModel.getPurchasedItemsUseCase: GetPurchasedItemUseCase
    get() = GetPurchasedItemUseCase(graph.purchasedItemRepository())

/** The users of a chat: the model's chat repository and the chat service's users. */
val TicketViewModel.getUsersInChatUseCase: GetUsersInChatUseCase
    get() = GetUsersInChatUseCase(
        ChatRepositoryImpl(chatRepository.chatDao as ChatDao),
        graph.userRepository() as UserService,
        graph.appUserServiceProvider.get().appUser?.id
    )

/**
 * Follows the ticket shown: [TicketViewModel.pageLiveData] gets the ticket of each selected page
 * (created here when the model has none), so it survives view recreation.
 */
fun TicketViewerFragment.subscribeUi(model: TicketViewModel) {
    val page = model.pageLiveData ?: u0_2<TicketItemViewData>().also { model.pageLiveData = it }
    val pager = binding?.ticketViewerViewPager as ViewPager? ?: return
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val adapter = pager.adapter as? TicketPagerAdapter ?: return
            adapter.items.getOrNull(position)?.let { page.value = it }
        }
    })
}
