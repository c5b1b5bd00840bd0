package eventfilter

import country.CountryItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import java.time.ZonedDateTime

/**
 * The filter that the events list is searched with. Every part is optional; a part left null
 * does not narrow the search. [ordering] names the fields to sort by, ascending when [isAsc].
 */
data class EventFilterState(
    val country: CountryItem? = null,
    val ordering: Set<String>? = null,
    val isAsc: Boolean? = null,
    val dateRange: DateRange? = null,
    val selectedState: Set<RaceState>? = null,
    val minDate: ZonedDateTime? = null,
    val selectedSport: Set<Sport>? = null,
) {

    /** True when no part of the filter is set. */
    val isEmpty: Boolean
        get() = country == null && dateRange == null && selectedState.isNullOrEmpty() &&
            minDate == null && selectedSport.isNullOrEmpty()
}
