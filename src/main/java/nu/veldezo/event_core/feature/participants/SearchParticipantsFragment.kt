/*
 * Sets up the participant search screen. onViewCreated connects the search field's text-change and
 * editor-action callbacks, the back and clear buttons, pull-to-refresh, list scrolling and window
 * insets to handlers built around this fragment. It then attaches the adapter to the participants
 * list. The fragment-scoped SearchParticipantsViewModel supplies loading state and the
 * participants shown. UI events come from the activity-scoped MainViewModel.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.s_2
import binding.BindingCallbacks
import dagger.hilt.android.AndroidEntryPoint
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentSearchParticipantsBinding
import observers.FunctionObserver
import participants.ParticipantsAdapter
import participants.SearchParticipantsActions
import participants.SearchParticipantsCallbacks
import participants.SearchParticipantsClickListener
import participants.SearchParticipantsEditorListener
import participants.SearchParticipantsListeners
import app.participants.SearchParticipantsViewModel
import scroll.FragmentScrollListener
import selection.EventSelection
import text.TextInputs
import ui.FragmentDependencies
import util.FragmentUtils

@AndroidEntryPoint(Fragment::class)
class SearchParticipantsFragment : Hilt_SearchParticipantsFragment() {
    /**
     * Binds an existing view through the generated bind function, so it is only read from
     * onViewCreated onward.
     */
    val binding: FragmentSearchParticipantsBinding by FragmentUtils.viewBinding(this, FragmentSearchParticipantsBinding::bind, BindingCallbacks(9))
    val viewModel: SearchParticipantsViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val lazyDependency = FragmentDependencies.lazyDependency(this)
    /**
     * Held as a field, so the same adapter and its contents survive view recreation and are
     * attached to each new list.
     */
    val participantsAdapter = ParticipantsAdapter(
        this,
        false,
        SearchParticipantsCallbacks(this, 1),
        SearchParticipantsActions(this, 0),
        SearchParticipantsActions(this, 1),
        2
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ParticipantsAdapter(
            this,
            false,
            SearchParticipantsCallbacks(this, 1),
            SearchParticipantsActions(this, 0),
            SearchParticipantsActions(this, 1),
            2
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SearchParticipantsListeners(this))
        binding.back.setOnClickListener(SearchParticipantsClickListener(this, 0))
        binding.search.setImageTintList(EventSelection.primaryTint())
        binding.clear.setOnClickListener(SearchParticipantsClickListener(this, 1))
        // Text changes go to a callback, while the editor action on the same input gets its own
        // listener below. A search can therefore start from typing or from the keyboard action.
        TextInputs.onTextChanged(binding.input, SearchParticipantsCallbacks(this, 0))
        binding.swipeToRefresh.setOnRefreshListener(SearchParticipantsListeners(this))
        // The scroll listener is attached before the adapter.
        binding.participantsList.setOnScrollChangeListener(FragmentScrollListener(this, 3))
        binding.participantsList.setAdapter(participantsAdapter)
        binding.input.setOnEditorActionListener(SearchParticipantsEditorListener(this))
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on the next onViewCreated.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(SearchParticipantsCallbacks(this, 2), 16))
        viewModel.participants.observe(viewLifecycleOwner, FunctionObserver(SearchParticipantsCallbacks(this, 3), 16))
        // UI events are read from the activity-scoped MainViewModel, not this fragment's view
        // model, through FragmentUtils.observeEvent.
        FragmentUtils.observeEvent(sharedViewModel.uiEvents, viewLifecycleOwner, s_2(20, this))
    }
}
