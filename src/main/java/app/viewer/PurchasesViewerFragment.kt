/*
 * Shows the purchased items attached to one chat message in a pager, limited to proof and artwork
 * types, with a close button. onViewCreated reads the message uuid, chat id and start position
 * from the arguments. It then builds a chain from the purchased-item DAO through a type filter
 * into the view model, and separately feeds every user into the view model. Observers copy the
 * purchased items into items and refresh the adapter, and any user change refreshes it too.
 * currentPosition follows the pager whenever scrolling stops.
 */
package app.viewer

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.room.RoomSQLiteQuery
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentPurchasesViewerBinding
import app.db.UserDao
import app.db.UserQueryCallable
import app.model.ItemType
import app.paging.PagingSelectorHelper
import app.purchases.PurchasesPagerAdapter
import app.purchases.PurchasesViewModel
import app.services.PurchasedItemService
import app.ui.BaseFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R

class PurchasesViewerFragment : BaseFragment() {

    var viewModel: PurchasesViewModel? = null
    var pagerAdapter: PurchasesPagerAdapter? = null
    /**
     * Handler tied to the thread that created the fragment; its pending callbacks are removed in
     * onDestroyView so none runs after the binding is cleared.
     */
    val handler: Handler = Handler()
    /**
     * Replaced with a fresh copy on every emission rather than changed in place.
     */
    var items = ArrayList<Any>()
    /**
     * Last page the pager came to rest on; null until the first scroll finishes.
     */
    var currentPosition: Int? = null
    var startPosition: Int? = null
    var pagingSelector: PagingSelectorHelper? = null
    private var _binding: FragmentPurchasesViewerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View {
        _binding = FragmentPurchasesViewerBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModel = model
        model.apply {
            messageUuid = arguments?.getString("ARGS_KEY_MESSAGE_UUID")
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
        }
        // Bundle.getInt yields 0 for a missing key, so startPosition is null only when there are
        // no arguments.
        startPosition = arguments?.getInt("ARGS_KEY_START_POSITION")

        getContext()?.also { context ->
            activity?.also { activity ->
                pagingSelector = PagingSelectorHelper(activity, context)
            }
        }

        binding.apply {
            purchasesViewPager.apply {
                offscreenPageLimit = 2
                this@PurchasesViewerFragment.context?.also {
                    pagerAdapter =
                        PurchasesPagerAdapter(
                            this@PurchasesViewerFragment,
                            it
                        )
                    adapter = pagerAdapter
                    addOnPageChangeListener(pageChangeListener)

                }
            }

            purchasesCloseButton.setOnClickListener(ClickHandler())
        }

        subscribeUi(model)

        model.purchasedItemsLiveData.observe(viewLifecycleOwner) { purchasedItems ->
            items = ArrayList(purchasedItems)
            pagerAdapter?.notifyDataSetChanged()
        }

        model.usersLiveData.observe(viewLifecycleOwner) {
            pagerAdapter?.notifyDataSetChanged()
        }

        // The purchased-items chain is built only when a message uuid was supplied.
        viewModel?.also { purchasesViewModel ->
            purchasesViewModel.messageUuid?.also { messageUuid ->
                val purchasedItemsLiveData = purchasesViewModel.purchasedItemsLiveData
                val getPurchasedItemUseCase = purchasesViewModel.getPurchasedItemUseCase
                val itemTypes = listOf(
                    ItemType.PURCHASED_ITEM_PROOF,
                    ItemType.PURCHASED_ITEM_ARTWORK
                )
                // Intermediate mediator: every DAO emission is filtered down to the two item
                // types, and that filtered list is what reaches onPurchasedItemsLoaded.
                val filteredItems = MediatorLiveData<List<*>>()
                val source = (getPurchasedItemUseCase.repository as PurchasedItemService)
                    .purchasedItemDao.getByMessageUuid(messageUuid)
                filteredItems.addSource(source) { purchasedItems ->
                    filteredItems.value = getPurchasedItemUseCase.filterByType(purchasedItems, itemTypes)
                }
                purchasedItemsLiveData.addSource(filteredItems) { result ->
                    purchasesViewModel.onPurchasedItemsLoaded(result)
                }
            }
        }

        // Users are loaded unconditionally from the whole user table; the query reruns outside a
        // transaction whenever that table changes.
        viewModel?.also { purchasesViewModel ->
            val usersLiveData = purchasesViewModel.usersLiveData
            val userDao = purchasesViewModel.userService.userDao as UserDao
            val usersQuery = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
            val usersSource = userDao.database.invalidationTracker.createLiveData(
                arrayOf("user"),
                false,
                UserQueryCallable(userDao, usersQuery, 1)
            )
            usersLiveData.addSource(usersSource) { users ->
                purchasesViewModel.onUsersLoaded(users)
            }
        }

    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Only the page the pager settles on is recorded; selection callbacks during a swipe are
        // ignored.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                currentPosition = binding.purchasesViewPager.currentItem
            }
        }
    }

    private inner class ClickHandler : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {

                R.id.purchasesCloseButton -> activity?.finish()

            }
        }
    }
}
