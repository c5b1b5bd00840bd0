package actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/**
 * An action without arguments on [target], picked by [kind]. Kind 6: the event search's
 * "load next" row came into view, so the next page of events loads (when there is one).
 */
class ActionDispatcher(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> {
                val viewModel = (target as SearchEventsFragment).viewModel
                val next = viewModel.pagination?.links?.next ?: return
                viewModel.viewModelScope.launch { viewModel.loadEvents(next) }
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
