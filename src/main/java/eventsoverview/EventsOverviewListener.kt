package eventsoverview

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event.coroutines.MainViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * The events overview's root insets (the content is padded clear of the status bar and the
 * sides) and its pull to refresh, which reloads the events even when a load is under way.
 */
class EventsOverviewListener(val fragment: EventsOverviewFragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
        return insets
    }

    override fun onRefresh() {
        val mainViewModel = ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java]
        fragment.lifecycleScope.launch {
            try {
                mainViewModel.refresh(true)
            } finally {
                (fragment.binding.swipeRefreshLayout as? SwipeRefreshLayout)?.isRefreshing = false
            }
        }
    }
}
