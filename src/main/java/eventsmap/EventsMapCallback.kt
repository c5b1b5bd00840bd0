package eventsmap

import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

/**
 * Receives changes for the events map. Kind 9 receives the activity's events: the map's own
 * list is loaded again so it follows them.
 */
class EventsMapCallback(
    val fragment: EventsFilterMapFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> ViewModelProvider(fragment)[TrackingViewModel::class.java].refresh()
            else -> throw IllegalStateException("Unknown events map callback kind $kind")
        }
    }
}
