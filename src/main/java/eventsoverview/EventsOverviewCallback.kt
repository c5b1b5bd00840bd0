package eventsoverview

import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.databinding.FragmentEventsOverviewBinding
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * Callbacks of the events overview. Kind 0 receives the events: they go to the list and the view
 * model works out their city. Kind 1 receives the city and shows it as the list's heading (the
 * search button's text). Kind 2 runs with the binding when the view is destroyed and detaches the
 * list's adapter, which outlives the view.
 */
class EventsOverviewCallback(
    val fragment: EventsOverviewFragment,
    val kind: Int,
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val events = (value as List<Event>?).orEmpty()
                (fragment.binding.recyclerView.adapter as? EventsOverviewAdapter)?.submitList(events)
                fragment.viewModel.onEvents(events)
            }
            1 -> {
                val city = value as String?
                if (city != null) {
                    fragment.binding.searchButton.text = city
                }
            }
            2 -> (value as FragmentEventsOverviewBinding).recyclerView.adapter = null as RecyclerView.Adapter<*>?
            else -> throw IllegalStateException("Unknown overview callback kind $kind")
        }
    }
}
