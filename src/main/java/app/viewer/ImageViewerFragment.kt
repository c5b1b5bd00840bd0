/*
 * Shows a chat's image and video messages, plus queued photo uploads, in a swipeable pager with a
 * thumbnail selector, and lets the user save or share the current entry. onViewCreated copies the
 * selection from the arguments into the view model, then wires two Room queries into the view
 * model's mediator. Each emission refills messageContents, refreshes the adapter and calls
 * selectCurrentMessage, which moves the pager to the entry matching messageUuid or queueItemId.
 * Page changes write the new selection back into the view model, and onSaveInstanceState and
 * onViewStateRestored carry it across recreation. Dragging reveals the save and share controls,
 * and settling on a chat message hides them again while that message is marked seen.
 */
package app.viewer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.room.RoomSQLiteQuery
import androidx.viewpager.widget.ViewPager
import app.core.ContextHolder
import app.databinding.FragmentImageViewerBinding
import app.db.ChatMessageQueryCallable
import app.db.QueueItemQueryCallable
import app.paging.PagingSelectorHelper
import app.purchases.ImagePagerAdapter
import app.purchases.ImageViewModel
import app.support.ContextSource
import app.ui.BaseFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.model.ChatMessageContent
import com.starlightideas.close.ui.model.MessageContent
import com.starlightideas.close.ui.model.QueuedChatMessageContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageViewerFragment : BaseFragment() {
    private var viewModel: ImageViewModel? = null
    private var tempImageUri: Uri? = null
    /**
     * Index into messageContents of the shown entry, or null when none has been chosen yet;
     * saving, sharing and the saved state all read it.
     */
    private var selectedPosition: Int? = null
    /**
     * Ordered entries for the pager and selector, rebuilt in place on each mediator emission; this
     * same list object is handed to the pager adapter and to the selector.
     */
    private val messageContents = ArrayList<MessageContent>()
    private var pagerAdapter: ImagePagerAdapter? = null
    private lateinit var pagingSelector: PagingSelectorHelper
    private val extraItems = ArrayList<MessageContent>()

    /**
     * Runs whenever the pager settles on a chat message. It hides the save and share controls,
     * which a drag shows again. Only when both the view model and the tracker exist does it mark
     * the message seen, on the IO dispatcher so the work stays off the main thread.
     */
    private fun showMessageContent(messageContent: MessageContent) {
        if (messageContent is ChatMessageContent) {
            messageContent.message.cancel()
        }
        binding.apply {
            saveButton.visibility = View.GONE
            saveText.visibility = View.GONE
            shareButton.visibility = View.GONE
            shareText.visibility = View.GONE
        }

        val model = viewModel
        val chatTracker = tracker
        if (model != null && chatTracker != null) {
            GlobalScope.launch(Dispatchers.IO) {
                model.markMessageSeen(messageContent, chatTracker)
            }
        }
    }

    /**
     * Returns true only if write permission is already granted. Otherwise it starts the system
     * request and returns false, so the caller does nothing on this tap and the user has to tap
     * again after granting. With no activity it returns false and makes no request.
     */
    private fun checkStoragePermission(): Boolean {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0x63
                )
            }
        }
        return false
    }

    /**
     * Rebinds the selector to the current list on every call, then scans for the entry matching
     * the view model's selection: a chat message by uuid or a queued item by id. The first match
     * moves the pager without animation and updates selectedPosition and the selector. With no
     * match nothing moves and selectedPosition keeps its value.
     */
    private fun selectCurrentMessage() {
        val pager = binding.imagesViewPager
        val pagingSelectorScrollView = binding.imagePagingSelectorContainer
        if (!messageContents.isNullOrEmpty()) {

            // Tapping a thumbnail jumps the pager straight to that index without animation.
            val pagingListener = { position: Int ->
                pager.setCurrentItem(position, false)
            }
            pagingSelector.bind(
                pagingSelectorScrollView,
                messageContents,
                pagingListener,
                1
            )
            for (i in 0 until messageContents.size) {
                if (viewModel?.messageUuid != null && messageContents[i] is ChatMessageContent) {
                    if ((messageContents[i] as ChatMessageContent).message.uuid == viewModel?.messageUuid) {
                        // do this first, before the pager switches
                        if (selectedPosition == null && i == 0) {
                            // A first entry at index 0 is already the pager's current page, so
                            // moving to it raises no page selection; showing it directly here
                            // covers that case.
                            showMessageContent(messageContent = messageContents[i])
                        }
                        pager.setCurrentItem(i, false)
                        selectedPosition = i
                        pagingSelector.select(i)
                        return
                    }
                } else if (viewModel?.queueItemId != null && messageContents[i] is QueuedChatMessageContent
                    && viewModel?.let { ((messageContents[i] as QueuedChatMessageContent).item.id == it.queueItemId) } == true
                ) {
                    pager.setCurrentItem(i, false)
                    selectedPosition = i
                    pagingSelector.select(i)
                    break
                }
            }
        }
    }

    /**
     * Only request code 1 is handled. Whatever the result code, the file at tempImageUri, if any,
     * is deleted through the content resolver, and the field is cleared so it cannot be deleted
     * twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            tempImageUri?.let {
                context?.contentResolver?.delete(it, null, null)
            }
            tempImageUri = null
        }
    }

    private var _binding: FragmentImageViewerBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        savedState: Bundle?
    ): View {
        ContextHolder.instance = ContextHolder(19, ContextSource(context, 2))
        _binding = FragmentImageViewerBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance is kept.
        _binding = null
    }

    /**
     * Saves the selection under two keys. For a chat message it writes the uuid and -1 as the id,
     * meaning "no queued item"; for a queued item it writes a null uuid and the item id. With no
     * selection nothing is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (selectedPosition?.let { messageContents[it] } is ChatMessageContent) {
            selectedPosition?.let {
                messageContents[it] as ChatMessageContent
            }
                ?.let {
                    outState.putString(
                        "SelectedChatMessageContent",
                        it.message.uuid
                    )
                }
            outState.putLong("SelectedQueuedChatMessageContent", -1)
        } else if (selectedPosition?.let { messageContents[it] } is QueuedChatMessageContent) {
            outState.putString("SelectedChatMessageContent", null)
            selectedPosition?.let {
                messageContents[it] as QueuedChatMessageContent
            }
                ?.let {
                    outState.putLong(
                        "SelectedQueuedChatMessageContent",
                        it.item.id
                    )
                }
        }
    }

    /**
     * Bundle.getLong and getBoolean return 0 or false for a missing key, so queueItemId, chatId
     * and sticky are null only when the fragment has no arguments at all.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this)[ImageViewModel::class.java]
        viewModel = model
        model.apply {
            messageUuid = arguments?.getString("ARGS_KEY_CHAT_MESSAGE_UUID")
            queueItemId = arguments?.getLong("ARGS_KEY_QUEUE_ITEM_ID")
            chatId = arguments?.getLong("ARGS_KEY_CHAT_ID")
            sticky = arguments?.getBoolean("ARGS_KEY_STICKY")
        }

        // The selector is created only when both context and activity are present.
        getContext()?.also { context ->
            activity?.also { activity ->
                pagingSelector = PagingSelectorHelper(activity, context)
            }
        }

        binding.apply {
            imagesViewPager.apply {
                // Keeps two pages on each side alive so neighbouring images are ready when swiped
                // to.
                offscreenPageLimit = 2
                this@ImageViewerFragment.context?.also {
                    pagerAdapter =
                        ImagePagerAdapter(this@ImageViewerFragment, messageContents, it)
                    adapter = pagerAdapter
                    setOnPageChangeListener(pageChangeListener)
                }

            }

            closeButton.setOnClickListener(ClickHandler())
            shareButton.setOnClickListener(ClickHandler())
            saveButton.setOnClickListener(ClickHandler())
            saveText.setOnClickListener(ClickHandler())
        }

        subscribeUi(model)

        // Each emission replaces the list in place, and a stale index is cleared first. For
        // example, selectedPosition 4 becomes null once the list shrinks to 3 entries, so
        // selectCurrentMessage falls back to matching by uuid or id.
        model.messagesMediator.observe(viewLifecycleOwner) { messages ->
            messageContents.clear()
            messageContents.addAll(messages)
            pagerAdapter?.notifyDataSetChanged()
            if ((selectedPosition ?: 0) >= messageContents.size) selectedPosition = null
            selectCurrentMessage()
        }

        // User changes only need the pages redrawn, not a new selection.
        model.usersLiveData.observe(viewLifecycleOwner) {
            pagerAdapter?.notifyDataSetChanged()
        }

        viewModel?.also { imageViewModel ->
            val mediator = imageViewModel.messagesMediator
            val chatId = imageViewModel.chatId
            val sticky = imageViewModel.sticky
            // Both sources are added only when chatId and sticky are known; otherwise nothing is
            // loaded here for the pager.
            if (chatId != null && sticky != null) {
                val chatMessageDao = imageViewModel.chatMessageService.chatMessageDao
                // Ties in sortOrder are broken by messageTime and then uuid, so positions stay
                // stable between emissions.
                val messagesQuery = RoomSQLiteQuery.acquire(
                    "SELECT * FROM chat_message WHERE chatId = ? AND sticky =? AND (type = 'IMAGE' OR type = 'VIDEO') order by sortOrder asc, messageTime asc, uuid asc",
                    2
                )
                messagesQuery.bindLong(1, chatId)
                // the sticky flag is stored as 0/1
                messagesQuery.bindLong(2, (if (sticky) 1 else 0).toLong())
                // The invalidation tracker reruns the query inside a transaction whenever
                // chat_message changes, for as long as the LiveData is observed.
                val messagesSource = chatMessageDao.database.invalidationTracker.createLiveData(
                    arrayOf("chat_message"),
                    true,
                    ChatMessageQueryCallable(chatMessageDao, messagesQuery, 1)
                )
                mediator.addSource(messagesSource) { messages ->
                    imageViewModel.onChatMessagesLoaded(messages)
                }

                val queueItemDao = imageViewModel.queueService.queueItemDao
                // Only photo-upload queue items past the preparing stage appear, in insertion
                // order by id.
                val queueQuery = RoomSQLiteQuery.acquire(
                    "SELECT * FROM queue_item WHERE type = 'ADD_CHAT_MESSAGE_WITH_PHOTO' AND chatId = ? AND status != 'PREPARING' order by id asc",
                    1
                )
                queueQuery.bindLong(1, chatId)
                val queueSource = queueItemDao.database.invalidationTracker.createLiveData(
                    arrayOf("queue_item"),
                    true,
                    QueueItemQueryCallable(queueItemDao, queueQuery, 1)
                )
                mediator.addSource(queueSource) { queueItems ->
                    imageViewModel.onQueueItemsLoaded(queueItems)
                }
            }
        }
    }

    /**
     * Runs after onViewCreated and before the view is started, so it comes before LiveData
     * delivers its first data. The restored selection therefore replaces the one from the
     * arguments before selectCurrentMessage first runs. A stored -1 means "no queued item" and
     * becomes null.
     */
    override fun onViewStateRestored(savedState: Bundle?) {
        super.onViewStateRestored(savedState)
        savedState?.let {
            viewModel?.messageUuid = it.getString("SelectedChatMessageContent")
            if (it.getLong("SelectedQueuedChatMessageContent") != -1L) {
                viewModel?.queueItemId = it.getLong("SelectedQueuedChatMessageContent")
            } else {
                viewModel?.queueItemId = null
            }
        }
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        // Exactly one of messageUuid and queueItemId is set for the new page, so
        // selectCurrentMessage matches that entry and the selector follows the swipe.
        override fun onPageSelected(position: Int) {
            this@ImageViewerFragment.selectedPosition = position
            when (val entry = messageContents[position]) {
                is ChatMessageContent -> {
                    viewModel?.messageUuid = entry.message.uuid
                    viewModel?.queueItemId = null
                }
                is QueuedChatMessageContent -> {
                    viewModel?.messageUuid = null
                    viewModel?.queueItemId = entry.item.id
                }
            }
            selectCurrentMessage()
            if (messageContents[position] is ChatMessageContent) {
                val pagedItem: ChatMessageContent =
                    messageContents[position] as ChatMessageContent
                showMessageContent(pagedItem)
            }

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
            // When the pager comes to rest, the visible page is reread and treated like a
            // selection; a chat message there has its controls hidden and is marked seen.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val positionInView: Int = binding.imagesViewPager.currentItem
                selectedPosition = positionInView
                selectCurrentMessage()
                if (messageContents[positionInView] is ChatMessageContent) {
                    val pagedItem: ChatMessageContent =
                        messageContents[positionInView] as ChatMessageContent
                    showMessageContent(pagedItem)
                }


            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // A drag reveals the close, save and share controls that showMessageContent hid.
                binding.apply {
                    closeButton.visibility = View.VISIBLE
                    saveButton.visibility = View.VISIBLE
                    saveText.visibility = View.VISIBLE
                    shareButton.visibility = View.VISIBLE
                    shareText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * One handler serves every button and dispatches on view id. Save and share act on the entry
     * at selectedPosition and do nothing while there is no selection or no tracker.
     */
    private inner class ClickHandler : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {

                R.id.closeButton -> activity?.finish()

                R.id.saveButton -> {
                    tracker?.let { chatTracker ->
                        selectedPosition?.let { messageContents[it] }
                            ?.let { viewModel?.saveToDevice(it, requireContext(), chatTracker) }
                    }

                }
                R.id.shareButton -> {
                    // Sharing proceeds only once storage permission is granted; the two save paths
                    // do not check it.
                    if (checkStoragePermission()) {
                        tracker?.let { chatTracker ->
                            selectedPosition?.let { messageContents[it] }
                                ?.let { viewModel?.share(it, requireActivity(), chatTracker) }
                        }

                    }
                }
                R.id.saveText -> {
                    tracker?.let { chatTracker ->
                        selectedPosition?.let { messageContents[it] }
                            ?.let { viewModel?.saveToDevice(it, requireContext(), chatTracker) }
                    }

                }
            }
        }
    }
}
