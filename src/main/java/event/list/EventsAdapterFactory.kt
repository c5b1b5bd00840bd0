package event.list

import nu.veldezo.event_core.data.model.Event

/**
 * The events list as the event overview builds it: without a "load next" click (null; the row's
 * button then does nothing) and with a retry that is any supplier (such as the screen's
 * [app.navigation.DispatchingSupplier]), whose result is not used.
 */
fun EventsAdapter(
    showFavorites: Boolean,
    onEventClick: (event: Event) -> Unit,
    onLoadNextClick: ((event: Event) -> Unit)?,
    onErrorRetry: () -> Any?,
): EventsAdapter = EventsAdapter(
    showFavorites,
    onEventClick,
    onLoadNextClick ?: {},
    { onErrorRetry() },
)
