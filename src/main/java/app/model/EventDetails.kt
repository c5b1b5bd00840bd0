package app.model

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Race

/** An event with its races, as the participant detail screen builds its rows from them. */
data class EventDetails(
    val event: Event,
    val races: List<Race> = emptyList(),
)
