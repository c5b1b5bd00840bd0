package eventslist

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/**
 * The events list's root insets (content padded clear of the status bar and the sides) and its
 * pull to refresh, which loads the first page again with the preset now selected.
 */
class EventsListListener(val fragment: EventsListFragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
        return insets
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        val preset = viewModel.selectedPreset.value
        if (preset != null) {
            viewModel.applyPreset(preset)
        }
        (fragment.binding.swipeRefreshLayout as? SwipeRefreshLayout)?.isRefreshing = false
    }
}
