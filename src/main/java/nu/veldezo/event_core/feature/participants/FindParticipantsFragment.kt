/*
 * Sets up the find-participants screen. When the view is created it records an analytics event,
 * connects the back, search and QR buttons, pull-to-refresh, scrolling and window insets to
 * handlers built around this fragment, and attaches two adapters, a horizontal one for the
 * participants list and a ParticipantsAdapter for search results. The fragment's own
 * FindParticipantsViewModel supplies loading state, followed participants and search results. The
 * activity-scoped MainViewModel supplies the selected event and UI events.
 */
package nu.veldezo.event_core.feature.participants

import analytics.AnalyticsEvent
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
import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
import observers.FunctionObserver
import participants.FindParticipantsActions
import participants.FindParticipantsCallbacks
import app.participants.FindParticipantsClickListener
import participants.FindParticipantsListeners
import app.participants.FindParticipantsViewModel
import participants.HorizontalParticipantsAdapter
import participants.ParticipantsAdapter
import scroll.FragmentScrollListener
import selection.EventSelection
import tracking.AnalyticsParams
import ui.FragmentDependencies
import util.FragmentUtils

@AndroidEntryPoint(Fragment::class)
class FindParticipantsFragment : Hilt_FindParticipantsFragment() {
    /**
     * Built by FragmentUtils.viewBinding from the generated bind function, which binds an existing
     * view, so it is read only once the view exists, as in onViewCreated.
     */
    val binding: FragmentFindParticipantsBinding by FragmentUtils.viewBinding(this, FragmentFindParticipantsBinding::bind, BindingCallbacks(6))
    val viewModel: FindParticipantsViewModel by viewModels()
    /**
     * activityViewModels() returns the instance owned by the hosting activity, so the selected
     * event and UI events are shared with other fragments of that activity.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val lazyDependency = FragmentDependencies.lazyDependency(this)
    /**
     * Both adapters are created with the fragment, not with its view, so they outlive a destroyed
     * view and are attached again to the new lists each time onViewCreated runs.
     */
    val participantsAdapter = HorizontalParticipantsAdapter(FindParticipantsCallbacks(this, 5))
    val searchAdapter = ParticipantsAdapter(
        this,
        false,
        FindParticipantsCallbacks(this, 1),
        FindParticipantsActions(this, 0),
        FindParticipantsActions(this, 1),
        2
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning to this screen from the back stack records the
        // event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("find_participants_view", AnalyticsParams(null, 3)))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, FindParticipantsListeners(this))
        binding.back.setOnClickListener(FindParticipantsClickListener(this, 1))
        // Calling getLayoutTransition() on a top bar without a LayoutTransition in its layout
        // would throw here.
        binding.topBar.getLayoutTransition().setAnimateParentHierarchy(false)

        val search = binding.search
        search.setImageTintList(EventSelection.primaryTint())
        search.setOnClickListener(FindParticipantsClickListener(this, 2))
        binding.qrIcon.setImageTintList(EventSelection.primaryTint())
        binding.qr.setOnClickListener(FindParticipantsClickListener(this, 0))
        binding.swipeToRefresh.setOnRefreshListener(FindParticipantsListeners(this))
        binding.participantsList.setAdapter(participantsAdapter)
        binding.searchResultsList.setOnScrollChangeListener(FragmentScrollListener(this, 2))
        binding.searchResultsList.setAdapter(searchAdapter)
        // Each observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // the new view registers fresh observers.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(FindParticipantsCallbacks(this, 0), 15))
        viewModel.followedParticipants.observe(viewLifecycleOwner, FunctionObserver(FindParticipantsCallbacks(this, 2), 15))
        viewModel.searchResults.observe(viewLifecycleOwner, FunctionObserver(FindParticipantsCallbacks(this, 3), 15))
        sharedViewModel.selectedEvent.observe(viewLifecycleOwner, FunctionObserver(FindParticipantsCallbacks(this, 4), 15))
        FragmentUtils.observeEvent(sharedViewModel.uiEvents, viewLifecycleOwner, s_2(19, this))
    }
}
