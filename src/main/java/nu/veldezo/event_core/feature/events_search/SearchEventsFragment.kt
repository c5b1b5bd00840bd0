/*
 * Runs the event search screen: it wires back and clear buttons, sends search text changes to a
 * callback, focuses the search field and opens the keyboard, then builds an events adapter and
 * observes shared events, paged results and commands. Unlike EventsListFragment, the adapter is
 * rebuilt on each onViewCreated and passes true plus a second callback where that one passes false
 * and null.
 */
package nu.veldezo.event_core.feature.events_search

import actions.ActionDispatcher
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.callbacks.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import delegates.fragmentScopedLazy
import event.list.EventsAdapter
import app.eventpages.EventPagesViewModel
import app.eventpages.SearchEventsCallback
import app.eventpages.SearchEventsClickListener
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import app.timeline.ScrollToTopListener
import viewbinding.viewBinding
import app.text.onTextChanged

@AndroidEntryPoint
class SearchEventsFragment : Hilt_SearchEventsFragment() {

    /**
     * Null until onViewCreated, then replaced by a fresh adapter every time the view is recreated.
     */
    var adapter: EventsAdapter? = null

    // Binding
    val binding by viewBinding(FragmentSearchEventsBinding::bind, SearchEventsCallback(this, 3))

    // ViewModels
    val viewModel: EventPagesViewModel by viewModels()
    val sharedViewModel: MainViewModel by activityViewModels()

    private val scopedLazy: Lazy<*> = fragmentScopedLazy(this)

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * registered again here without duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ui
        binding.btnBack.setOnClickListener(SearchEventsClickListener(this, 0))
        binding.btnClear.setOnClickListener(SearchEventsClickListener(this, 1))

        // SearchView
        val searchView = binding.searchView
        onTextChanged(searchView, SearchEventsCallback(this, 4))
        searchView.requestFocus()

        // InputMethodManager
        val inputMethodManager = (requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // toggleSoftInput flips the keyboard's current state, so it opens the keyboard when hidden
        // but would close it if it were already showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(29, this))

        // Adapter
        adapter = EventsAdapter(
            true,
            SearchEventsCallback(this, 5),
            SearchEventsCallback(this, 6),
            ActionDispatcher(6, this),
        )

        // RecyclerView
        binding.recyclerView.setOnScrollChangeListener(ScrollToTopListener(this, 1))
        binding.recyclerView.adapter = adapter

        // Events
        sharedViewModel.events.observe(viewLifecycleOwner, SearchEventsCallback(this, 0))

        // PagingData
        viewModel.pagingDataFlow.observe(viewLifecycleOwner, SearchEventsCallback(this, 1))

        // Commands
        viewModel.commands.observe(viewLifecycleOwner, SearchEventsCallback(this, 2))
    }
}
