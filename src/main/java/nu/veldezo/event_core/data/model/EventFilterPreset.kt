/*
 * Turns each sealed preset subtype into the EventFilterState it stands for, alongside an integer
 * title. The filter getter dispatches on the subtype, and because the class is sealed, the when
 * must name every case. Each private filter is a getter, so date-based presets read the clock and
 * the system time zone afresh at every access rather than once. Fixed presets set state, sport,
 * country or sort order; time presets build DateRange or minDate values passed through
 * normalizeZone.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import countries.countryItem
import country.CountryItem
import dates.normalizeZone
import eventfilter.EventFilterState
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Preset filters configs for coming races, finished and etc.
 */
@Keep
sealed class EventFilterPreset(
    val title: Int
) : Parcelable {

    companion object

    /**
     * Country and sport presets pass their own data; the other presets need no input.
     */
    val filter: EventFilterState
        get() = when (this) {
            is CountryPreset -> getCountryFilter(this.country.countryItem)
            is TodayPreset -> todayFilter
            is UpcomingPreset -> upcomingFilter
            is FinishedPreset -> finishedFilter
            is AllPreset -> allFilter
            is CurrentMonthPreset -> currentMonthFilter
            is LivePreset -> liveFilter
            is RecentPreset -> recentFilter
            is SportPreset -> getSportFilter(this.sport)
        }

    /**
     * Applies no restriction beyond sorting ascending by date_from.
     */
    private val allFilter: EventFilterState
        get() = EventFilterState(
            ordering = setOf("date_from"),
            isAsc = true
        )

    private fun getCountryFilter(country: CountryItem): EventFilterState = EventFilterState(
        country = country
    )

    /**
     * Runs from midnight on day 1 of this month to midnight on day 1 of the next. For a 30-day
     * month, atEndOfMonth() is day 30 and plusDays(1) rolls over to the next month, even across a
     * year end.
     */
    private val currentMonthFilter: EventFilterState
        get() {
            val yearMonth = YearMonth.now()

            val firstDayOfCurrentMonth = yearMonth.atDay(1).atStartOfDay(ZoneId.systemDefault())
            val dateFrom = firstDayOfCurrentMonth.normalizeZone()

            val firstDayOfNextMonth = yearMonth.atEndOfMonth().plusDays(1).atStartOfDay(ZoneId.systemDefault())
            val dateTo = firstDayOfNextMonth.normalizeZone()

            val calendarFilter = DateRange(
                dateFrom = dateFrom,
                dateTo = dateTo
            )

            return EventFilterState(
                dateRange = calendarFilter
            )
        }

    /**
     * Keeps only events in state AFTER, sorted ascending by date_from.
     */
    private val finishedFilter: EventFilterState
        get() = EventFilterState(
            selectedState = setOf(RaceState.AFTER),
            ordering = setOf("date_from"),
            isAsc = true
        )

    private val liveFilter: EventFilterState
        get() = EventFilterState(
            selectedState = setOf(RaceState.DURING)
        )

    private val recentFilter: EventFilterState
        get() {
            // Covers seven days back from today's midnight up to the last instant of today,
            // LocalTime.MAX, so events later today still fall inside.
            val now = LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .normalizeZone()

            val dateRange = DateRange(
                dateFrom = now.minusDays(7),
                dateTo = now.with(LocalTime.MAX)
            )
            return EventFilterState(
                dateRange = dateRange
            )
        }

    private fun getSportFilter(sport: Sport): EventFilterState = EventFilterState(
        selectedSport = setOf(sport)
    )

    /**
     * Sets only a start bound at today's midnight, and keeps events that have not started or are
     * running.
     */
    private val todayFilter: EventFilterState
        get() {
            val today = LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .normalizeZone()
            val calendarFilter = DateRange(
                dateFrom = today
            )

            return EventFilterState(
                selectedState = setOf(RaceState.BEFORE, RaceState.DURING),
                dateRange = calendarFilter
            )
        }

    private val upcomingFilter: EventFilterState
        get() {

            // Midnight at the start of tomorrow in the system zone, used as minDate; isAsc is
            // false here, unlike in the finished and all presets.
            val tomorrow = ZonedDateTime.now()
                .plusDays(1)
                .with(LocalTime.MIDNIGHT)
                .normalizeZone()

            return EventFilterState(
                minDate = tomorrow,
                selectedState = setOf(
                    RaceState.BEFORE,
                    RaceState.DURING,
                ),
                isAsc = false
            )
        }
}
