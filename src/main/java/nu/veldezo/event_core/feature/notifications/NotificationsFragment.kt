/*
 * Lists notifications with pull-to-refresh and a clear-all button, padded for the status and
 * navigation bars. A fetch starts each time the view is created, and list updates from the view
 * model's LiveData are submitted to an adapter whose callbacks send taps back to the view model
 * and the activity-level handler.
 */
package nu.veldezo.event_core.feature.notifications

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.viewBinding
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding
import timeline.TimelineHolder
import tracking.EventParams
import utils.lazyActionSheet

class NotificationsFragment : Hilt_NotificationsFragment() {

    /**
     * The adapter below is made once per fragment and outlives each view, so this cleanup lambda
     * clears it from the RecyclerView rather than leave it linked to an old one.
     */
    private val binding by viewBinding(FragmentNotificationsBinding::bind) { it.recyclerView.adapter = null }
    private val viewModel: ComponentImpl by viewModels()
    val activityViewModel by lazyActionSheet()
    /**
     * In order: the first callback forwards the push to the activity-level handler, and the second
     * and third call readNotification with true and false; each does nothing when push or id is
     * null.
     */
    private val adapter = ObserverBinder(
        { notification -> notification.push?.let { activityViewModel.handleNotification(it) } },
        { notification -> notification.id?.let { viewModel.readNotification(it, true) } },
        { notification -> notification.id?.let { viewModel.readNotification(it, false) } }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.tracker.track(AnalyticsEvent("notifications_view", EventParams()))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { recyclerView, insets ->
            recyclerView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        binding.clearNotificationsButton.setOnClickListener {
            viewModel.clearNotifications()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.recyclerView.addItemDecoration(TimelineHolder(1, this))
        binding.recyclerView.adapter = adapter
        viewModel.notifications.observe(viewLifecycleOwner) { adapter.submitList(it) }

        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment, not with
        // its view.
        lifecycleScope.launch { viewModel.getNotifications(false) }
    }
}
