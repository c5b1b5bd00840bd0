package eventsoverview

import androidx.lifecycle.ViewModelProvider
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * Builds an adapter of the events overview when it is first needed: kind 0 the main list, kind 1
 * the list of events. Both open the tapped event through the activity's view model.
 */
class OverviewAdapterProvider(
    val fragment: EventsOverviewFragment,
    val kind: Int,
) : () -> EventsOverviewAdapter {
    override fun invoke(): EventsOverviewAdapter = when (kind) {
        0, 1 -> EventsOverviewAdapter { event ->
            val mainViewModel = ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java]
            mainViewModel.openEvent(fragment.requireContext(), event)
        }
        else -> throw IllegalStateException("Unknown adapter kind $kind")
    }
}
