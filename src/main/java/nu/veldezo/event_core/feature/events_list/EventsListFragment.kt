/*
 * Builds an events list screen out of two RecyclerViews, one with a header adapter and spacing
 * decoration and one with the events adapter. onViewCreated logs a view event, installs inset and
 * pull-to-refresh listeners, attaches both adapters, then observes the view model's loading,
 * selected-date and command streams. Each listener and observer is a small object holding this
 * fragment plus a number, so the work they do sits in those classes rather than here.
 */
package nu.veldezo.event_core.feature.events_list

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import cleanup.BindingCleanup
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.tamarackottawaraceweekend.R as AppR
import dagger.hilt.android.AndroidEntryPoint
import app.event.ui.SpacingItemDecoration
import delegates.fragmentScopedLazy
import app.navigation.DispatchingSupplier
import event.list.EventsAdapter
import event.list.EventsListCallback
import eventslist.EventsListInsetsListener
import eventslist.EventsListListener
import event.list.EventsListViewModel
import header.HeaderAdapter
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import tracking.TrackingEvent
import viewbinding.viewBinding

/**
 * Adapters are built once per fragment instance, so they outlive a destroyed view and are simply
 * reattached when onViewCreated runs again.
 */
@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment() {

    // Binding
    val binding by viewBinding(FragmentEventsListBinding::bind, BindingCleanup(1))

    // ViewModels
    val viewModel: EventsListViewModel by viewModels()

    private val scopedLazy: Lazy<*> = fragmentScopedLazy(this)

    // Adapter
    val adapter = EventsAdapter(false, EventsListCallback(this, 3), null, DispatchingSupplier(9, this))

    val headerAdapter = HeaderAdapter(EventsListCallback(this, 4))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sent from onViewCreated, so it is tracked again each time the view is recreated, for
        // example on return from the back stack.
        viewModel.analytics.tracker.track(TrackingEvent("event_overview_view", AnalyticsParams.DEFAULT))

        // Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EventsListListener(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView2, EventsListInsetsListener(0))

        // SwipeRefreshLayout
        val swipeRefreshLayout = binding.swipeRefreshLayout
        // R here is the subsampling image view library's R class, used only for the colorPrimary
        // attribute; app resources go through AppR.
        swipeRefreshLayout.setColorSchemeColors(h_2.v(R.attr.colorPrimary, swipeRefreshLayout))
        swipeRefreshLayout.setOnRefreshListener(EventsListListener(this))

        // RecyclerView
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(SpacingItemDecoration(AppR.dimen.spacing_general_small, 2))
        recyclerView.adapter = headerAdapter

        // Events adapter
        binding.recyclerView2.adapter = adapter

        // Loading (the refresh indicator)
        viewModel.loading.observe(viewLifecycleOwner, EventsListCallback(this, 0))

        // Selected date
        viewModel.selectedDate.observe(viewLifecycleOwner, EventsListCallback(this, 1))

        // Commands
        viewModel.commands.observe(viewLifecycleOwner, EventsListCallback(this, 2))
    }
}
