/*
 * Runs the events overview screen: it logs one view event per fragment instance, picks two shape
 * views out of shapeLayout by tag, wires pull-to-refresh and a search button, and shows the
 * overview adapter in the RecyclerView. Event data comes from the activity-scoped MainViewModel,
 * which SearchEventsFragment also observes, while the city comes from this fragment's own view
 * model. Two coroutines are started per view creation, one on the fragment's scope and one on the
 * view's scope.
 */
package nu.veldezo.event_core.feature.events_overview

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.R
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import delegates.fragmentScopedLazy
import eventsoverview.EventsOverviewAdapter
import eventsoverview.EventsOverviewCallback
import eventsoverview.EventsOverviewClickListener
import eventsoverview.EventsOverviewListener
import eventsoverview.EventsOverviewViewModel
import eventsoverview.OverviewAdapterProvider
import eventsoverview.OverviewLoadJob
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentEventsOverviewBinding
import tracking.TrackingEvent
import viewbinding.viewBinding
import views.afterLayout

@AndroidEntryPoint
class EventsOverviewFragment : Hilt_EventsOverviewFragment() {

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Null until onViewCreated, and also null if shapeLayout holds no view with the matching tag,
     * since findViewWithTag returns null then.
     */
    var shapeLeft: View? = null
    var shapeRight: View? = null

    val binding by viewBinding(FragmentEventsOverviewBinding::bind, EventsOverviewCallback(this, 2))

    // ViewModels
    val viewModel: EventsOverviewViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance and its events are seen by other fragments
     * using activityViewModels, such as SearchEventsFragment.
     */
    val sharedViewModel: MainViewModel by activityViewModels()

    private val scopedLazy: Lazy<*> = fragmentScopedLazy(this)

    /**
     * Built on first read of value, which onViewCreated does; the result is cast to
     * EventsOverviewAdapter there, so the provider must return that type or the cast throws.
     */
    private val adapter = lazy(OverviewAdapterProvider(this, 0))

    private val eventsAdapter = lazy(OverviewAdapterProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept in onCreate rather than onViewCreated, so it fires once per fragment instance and
        // not on each view recreation.
        viewModel.analytics.tracker.track(TrackingEvent("event_overview_view", AnalyticsParams.DEFAULT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EventsOverviewListener(this))
        shapeLeft = binding.shapeLayout.findViewWithTag("shapeLeft")
        shapeRight = binding.shapeLayout.findViewWithTag("shapeRight")

        // SwipeRefreshLayout
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(h_2.v(R.attr.colorPrimary, swipeRefreshLayout))

        swipeRefreshLayout.setOnRefreshListener(EventsOverviewListener(this))

        // Button (search)
        binding.searchButton.setOnClickListener(EventsOverviewClickListener(this, 1))

        // Recyclerview
        binding.recyclerView.adapter = adapter.value as EventsOverviewAdapter

        afterLayout(binding.shapeLayout, r1_2(15, this))

        // Events
        sharedViewModel.events.observe(viewLifecycleOwner, EventsOverviewCallback(this, 0))

        // City
        viewModel.city.observe(viewLifecycleOwner, EventsOverviewCallback(this, 1))

        // The load follows the fragment, so it is not cancelled when only the view is destroyed;
        // the refresh indicator follows the view, so a recreated view does not add a second one.
        lifecycleScope.launch(block = OverviewLoadJob(this, null, 1))

        viewLifecycleOwner.lifecycleScope.launch(block = OverviewLoadJob(this, null, 3))
    }
}
