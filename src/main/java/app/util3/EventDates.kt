package app.util3

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Event

// The event's dates under the names this package's helpers read them by.

/** The first day of the event (date_from). */
internal val Event.dateFrom: ZonedDateTime?
    get() = date_from

/** The last day of the event (date_to). */
internal val Event.dateTo: ZonedDateTime?
    get() = date_to
