package app.timeline

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor

// Forwards a click to the adapter's listeners; the id selects how the clicked value is read
class ItemClickHandler(private val adapter: TimelineAdapter, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Ids 0, 2, 6, 7 and 8 expect an adapter position; 3 expects a ListShortcut; any other id
        // expects a Sponsor. A value of another type throws ClassCastException.
        when (id) {
            0, 2, 6, 8 -> adapter.featuredListener(adapter.getItem(value as Int))
            3 -> adapter.featuredListener(value as ListShortcut)
            7 -> adapter.participantListener(adapter.getItem(value as Int) as ListUpdate.ParticipantStarted)
            else -> adapter.featuredListener(value as Sponsor)
        }
    }
}
