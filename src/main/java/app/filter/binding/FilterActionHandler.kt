/*
 * Turns a filter UI event into a change of the filter state held by owner, with kind choosing how
 * p1 is cast and applied. Most kinds copy owner.state and pass the copy to onStateChanged. The
 * date-picker kind passes owner.fragmentManager to the picker instead. Any kind outside the
 * companion's values toggles an EventFilterKey in owner.selectedKeys without calling
 * onStateChanged.
 */
package app.filter.binding

import app.country.CountryItem
import com.google.android.material.datepicker.MaterialDatePicker
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

class FilterActionHandler(
    val owner: EventFilterHost,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            KIND_SPORT -> {
                val sport = (p1 as SportItem).sport
                // Removes the sport if it is present and adds it if not. An emptied list is stored
                // as null, so deselecting the last sport clears that filter instead of leaving an
                // empty list.
                val sports = owner.state.sports?.toMutableList() ?: mutableListOf()
                if (sports.contains(sport)) {
                    sports.remove(sport)
                } else {
                    sports += sport
                }
                owner.onStateChanged(owner.state.copy(sports = sports.ifEmpty { null }))
            }
            KIND_COUNTRY -> {
                owner.onStateChanged(owner.state.copy(country = p1 as CountryItem))
            }
            KIND_ORGANIZER -> {
                owner.onStateChanged(owner.state.copy(organizers = p1 as List<Organizer>))
            }
            KIND_CATEGORY -> {
                owner.onStateChanged(owner.state.copy(categories = p1 as List<RaceCategory>))
            }
            KIND_DATE_PICKER -> {
                (p1 as MaterialDatePicker<*>).o(owner.fragmentManager, null)
            }
            KIND_DATE_RANGE -> {
                owner.onStateChanged(owner.state.copy(dateRange = p1 as DateRange))
            }
            else -> {
                val key = p1 as EventFilterKey
                if (!owner.selectedKeys.contains(key)) {
                    owner.selectedKeys.add(key)
                } else {
                    owner.selectedKeys.remove(key)
                }
            }
        }
        // Every kind returns Unit to satisfy the (Any?) -> Any signature.
        return Unit
    }

    companion object {
        const val KIND_SPORT = 0
        const val KIND_COUNTRY = 1
        const val KIND_ORGANIZER = 2
        const val KIND_CATEGORY = 3
        const val KIND_DATE_PICKER = 4
        const val KIND_DATE_RANGE = 5
    }
}
