package eventsoverview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event.coroutines.MainViewModel
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import kotlin.coroutines.Continuation

/**
 * Work the events overview starts when its view is created. Kind 1 loads the events (a load that
 * is already running is waited for); kind 3 keeps the pull-to-refresh indicator in step with the
 * loads under way while the screen is started.
 */
class OverviewLoadJob(
    val fragment: EventsOverviewFragment,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mainViewModel = ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java]
        when (kind) {
            1 -> mainViewModel.refresh(false)
            3 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.loadingEvents.asFlow().collect { running ->
                    (fragment.binding.swipeRefreshLayout as? SwipeRefreshLayout)?.isRefreshing = running > 0
                }
            }
            else -> throw IllegalStateException("Unknown overview job kind $kind")
        }
    }
}
