package nu.veldezo.event_core.feature.events_filter_map

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport

/** The sports of the event's races (its pin on the map shows the first). */
internal val Event.sports: List<Sport>
    get() = all_sports
