/*
 * Shows the tickets of one chat message in a pager with close and info buttons. onActivityCreated
 * gets the view model, builds one combined stream of the message's purchased items and the chat's
 * users, caches that stream on the view model, and observes it for as long as the view exists.
 * onCreateView binds the three required views by hand and onViewCreated configures them.
 * onDestroyView drops the binding and any handler callbacks still queued, so the binding is only
 * usable between onCreateView and onDestroyView.
 */
package app.viewer

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ItemSelfieActionBinding
import livedata.LiveDataUtils
import mappers.UsersInChatMapper
import model.ItemType
import repositories.ChatRepositoryImpl
import repositories.PurchasedItemRepositoryImpl
import app.purchases.DelegatingObserver
import app.purchases.PurchasedItemsMapper
import app.purchases.TicketItemPageListener
import app.purchases.TicketViewModel
import ui.ViewerClickListener
import app.purchases.PurchasesClickListener
import viewmodel.ViewModelProviderImpl
import views.ViewFinder

class TicketViewerFragment : BaseFragment() {
    lateinit var viewModel: TicketViewModel
    var useCase: TicketItemPageListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated rely on
     * onCreateView having just set it.
     */
    var binding: ItemSelfieActionBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val provider = ViewModelProviderImpl(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val modelClass = TicketViewModel::class
        // The qualified name forms the store key below, and local or anonymous classes have none,
        // so they are rejected here.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
        )

        // Without arguments nothing is subscribed or observed; missing keys fall back to an empty
        // uuid and chat id 0.
        arguments?.apply {
            val chatMessageUuid = getString(ARGS_CHAT_MESSAGE_UUID, "")
            val chatId = getLong(ARGS_CHAT_ID, 0L)
            val viewModel = viewModel
            subscribeUi(viewModel)

            // Bundle has no getString(Int), so this resolves to the fragment's string resource
            // lookup; the localized word is handed to the mapper that builds the list.
            val you = getString(R.string.you)
            // The tickets are built once and cached on the view model
            var tickets = viewModel.ticketLiveList
            // The view model outlives view recreation, so after a rotation the cached stream is
            // reused and the queries are not set up again.
            if (tickets == null) {
                val purchasedItemsUseCase = viewModel.getPurchasedItemsUseCase
                val itemTypes = listOf(
                    ItemType.TICKET_ARTWORK,
                    ItemType.PURCHASED_ITEM_PROOF,
                    ItemType.PURCHASED_ITEM_ARTWORK
                )
                val purchasedItems = MediatorLiveData<Any>()
                // Reaching the DAO needs the concrete repository class; any other implementation
                // makes this cast throw ClassCastException.
                val source = (purchasedItemsUseCase.repository as PurchasedItemRepositoryImpl).dao
                    .getByChatMessageUuid(chatMessageUuid)
                // The DAO rows go to the callback together with the use case, the three item types
                // and the mediator itself, which is how values reach purchasedItems.
                purchasedItems.addSource(
                    source,
                    DelegatingObserver(
                        androidx.compose.ui.node.i0_2(purchasedItemsUseCase, itemTypes, purchasedItems, 2),
                        13
                    )
                )
                val usersInChatUseCase = viewModel.getUsersInChatUseCase
                // combineLatest pairs the purchased items with the chat's users; switchMap drops
                // the previous users source and subscribes a new one each time the observed chat
                // emits.
                tickets = LiveDataUtils.combineLatest(
                    purchasedItems,
                    (usersInChatUseCase.d as ChatRepositoryImpl).chatDao.observeChat(chatId)
                        .switchMap(UsersInChatMapper(usersInChatUseCase, 1))
                ).map(PurchasedItemsMapper(you, 0))
                viewModel.ticketLiveList = tickets
            }
            // viewLifecycleOwner detaches this observer at onDestroyView, so a recreated view adds
            // one observer instead of stacking them; it is available here because
            // onActivityCreated runs after onCreateView.
            tickets.observe(
                viewLifecycleOwner,
                DelegatingObserver(PurchasesClickListener(8, this@TicketViewerFragment), 0)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ticket_viewer, container, false)
        // missingId always holds the id being checked, so the exception names the first view not
        // found, e.g. infoButton when closeButton exists but infoButton does not.
        var missingId = R.id.closeButton
        val closeButton = ViewFinder.findChildViewById(R.id.closeButton, view) as ImageButton?
        if (closeButton != null) {
            missingId = R.id.infoButton
            val infoButton = ViewFinder.findChildViewById(R.id.infoButton, view) as ImageButton?
            if (infoButton != null) {
                missingId = R.id.ticketViewerViewPager
                val ticketViewerViewPager =
                    ViewFinder.findChildViewById(R.id.ticketViewerViewPager, view) as ViewPager?
                if (ticketViewerViewPager != null) {
                    val root = view as ConstraintLayout
                    binding = ItemSelfieActionBinding(
                        root,
                        closeButton,
                        infoButton,
                        ticketViewerViewPager,
                        1
                    )
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    val handler = Handler()

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * The pager gap comes from a dimension resource; both buttons use the same listener class,
     * told apart by its second argument.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.ticketViewerViewPager as ViewPager).pageMargin =
            resources.getDimensionPixelOffset(R.dimen.fullscreen_ticket_pager_margin)

        (binding!!.closeButton as ImageButton).setOnClickListener(ViewerClickListener(this, 0))

        (binding!!.infoButton as ImageButton).setOnClickListener(ViewerClickListener(this, 1))
    }
}

/**
 * Argument keys read in onActivityCreated, visible only in this file.
 */
private const val ARGS_CHAT_MESSAGE_UUID = "ARGS_CHAT_MESSAGE_UUID"
private const val ARGS_CHAT_ID = "ARGS_CHAT_ID"
