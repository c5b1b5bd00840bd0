package eventdetail

import eventinfo.EventInfoAdapter
import eventinfo.EventInfoRow
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Receives the event detail sheet's loaded details. Kind 3 shows them in the info list: an event
 * is turned into its facts, a ready list of facts is shown as it is.
 */
class EventDetailCallback(
    val fragment: EventDetailBottomSheetFragment,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val adapter: EventInfoAdapter = fragment.eventInfoAdapter
                when (value) {
                    null -> adapter.submitList(emptyList())
                    is Event -> adapter.submitEvent(value)
                    is List<*> -> adapter.submitList(value.filterIsInstance<EventInfoRow>())
                    else -> throw IllegalArgumentException("Unexpected event details $value")
                }
            }
            else -> throw IllegalStateException("Unknown event detail callback kind $kind")
        }
    }
}
