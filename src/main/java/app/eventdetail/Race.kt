package app.eventdetail

/** The event's races, as the event detail's loaders name them. */
typealias Race = nu.veldezo.event_core.data.model.Race
