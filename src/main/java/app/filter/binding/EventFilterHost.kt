package app.filter.binding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.country.CountryItem
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * A screen that edits an event filter (see [FilterActionHandler]): the filter as chosen so far
 * ([state]), told of each change through [onStateChanged]; the keys of the filter parts the user
 * switched on ([selectedKeys]), and the fragment manager its pickers are shown with.
 */
interface EventFilterHost {
    val state: EventFilterSelection

    fun onStateChanged(state: EventFilterSelection)

    val selectedKeys: MutableSet<EventFilterKey>

    val fragmentManager: FragmentManager
}

/**
 * An event filter being chosen: the [sports] (null when none is picked), the [country], the
 * [organizers], the race [categories] and the [dateRange]. A part left null or empty does not
 * narrow the search.
 */
data class EventFilterSelection(
    val sports: List<Sport>? = null,
    val country: CountryItem? = null,
    val organizers: List<Organizer> = emptyList(),
    val categories: List<RaceCategory> = emptyList(),
    val dateRange: DateRange? = null,
)

/** An organiser that events can be filtered by. */
data class Organizer(val id: Long, val name: String)

/** A race category (a distance or class of races) that events can be filtered by. */
data class RaceCategory(val id: Long, val name: String)

/** Shows this dialog with [manager] under [tag] (DialogFragment.show). */
fun DialogFragment.o(manager: FragmentManager, tag: String?) = show(manager, tag)
