package nu.veldezo.event_core.feature.event_detail

import eventdetail.SessionsAdapter
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Race

// The event detail view model hands its values on as plain objects (its loaders serve every
// kind of value); the sheet reads them through these.

/** The name of the event that the sheet shows, null for anything else. */
internal val Any.name: String?
    get() = (this as? Event)?.name

/** The event's summary line: the parts of its summary (dates, place) joined by dots. */
internal val Any.summary: String?
    get() = (this as? List<*>)?.filterIsInstance<CharSequence>()?.joinToString(" · ")

/** Shows the event's races (the sessions) that [races] holds. */
internal fun SessionsAdapter.submitList(races: Any?) {
    submitList((races as? List<*>)?.filterIsInstance<Race>())
}
