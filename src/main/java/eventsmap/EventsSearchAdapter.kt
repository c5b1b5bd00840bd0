package eventsmap

import eventsoverview.EventsOverviewAdapter
import nu.veldezo.event_core.data.model.Event

/** The events listed in the map's sheet, in the same rows as the events overview. */
class EventsSearchAdapter(onEventClick: (Event) -> Unit) : EventsOverviewAdapter(onEventClick)
