/*
 * Pairs an event filter key with its value, which may be null.
 */
package app.filter.binding

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

data class EventFilterItem(
    @JvmField val key: EventFilterKey,
    val value: Any?,
)
