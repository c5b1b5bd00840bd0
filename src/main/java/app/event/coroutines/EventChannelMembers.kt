package app.event.coroutines

import nu.veldezo.event_core.data.model.Event

/**
 * The code of the event's chat channel (its close_code), null when the event has none (a missing
 * or empty code).
 */
val Event.closeChannel: String?
    get() = close_code?.takeIf { it.isNotEmpty() }
