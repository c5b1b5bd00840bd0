package racelist

import app.items.RaceListItem
import common.Expandable
import nu.veldezo.event_core.data.model.Race
import java.time.LocalDate

/**
 * The race list of the race picker: the races [items] grouped by their start day (days in order,
 * races without a date last), each race marked when it is the one with [selectedRaceId]. A day is
 * open when it is among the [dates] the user opened or holds the selected race.
 */
fun BuildRaceSelection(items: List<Any?>, selectedRaceId: Long, dates: List<Any?>): List<Expandable<RaceDateGroup>> {
    val races = items.filterIsInstance<Race>().sortedWith(compareBy(nullsLast()) { it.date })
    val openDates = dates.filterIsInstance<LocalDate>().toSet()
    return races
        .groupBy { it.date?.toLocalDate() }
        .entries
        .sortedWith(compareBy(nullsLast()) { it.key })
        .map { (date, dayRaces) ->
            val group = RaceDateGroup(date, dayRaces.map { RaceListItem(it, it.id == selectedRaceId) })
            val holdsSelected = dayRaces.any { it.id == selectedRaceId }
            Expandable(group, (date != null && date in openDates) || holdsSelected)
        }
}
