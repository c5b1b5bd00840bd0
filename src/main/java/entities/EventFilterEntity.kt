package entities

import countries.CountryItem
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/**
 * The stored event filter, one row of the event_filter table. Every field but [id] may be
 * unset; list, range and radius columns hold JSON.
 */
data class EventFilterEntity(
    val id: Int,
    val query: String?,
    val sport: List<Sport>?,
    val date: DateRange?,
    val dateAfter: ZonedDateTime?,
    val country: CountryItem?,
    val distance: List<Int>?,
    val state: List<RaceState>?,
    val radius: EventFilterRadius?,
    val sortBy: List<String>?,
    val sortDesc: Boolean?,
)
