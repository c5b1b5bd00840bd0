package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.parcelize.Parcelize

/**
 * Presets that stand for one listed value (a country or a sport). value is the id that the
 * filter's selected ids hold while the preset is chosen.
 */
sealed class ListedPreset(title: Int, val value: String) : EventFilterPreset(title)

/** Events in one country; country is its ISO code. */
@Parcelize
data class CountryPreset(val country: String) : ListedPreset(R.string.events_filter_preset_country, country)

/** Events of one sport. */
@Parcelize
data class SportPreset(val sport: Sport) : ListedPreset(sport.nameRes, sport.key)

/**
 * Presets that stand for one of the overview's categories (today, upcoming, finished).
 * categoryId is the category's JSON name.
 */
sealed class CategoryPreset(title: Int, val categoryId: String) : EventFilterPreset(title)

@Parcelize
data object TodayPreset : CategoryPreset(R.string.events_overview_header_today, "today")

@Parcelize
data object UpcomingPreset : CategoryPreset(R.string.events_overview_header_upcoming, "upcoming")

@Parcelize
data object FinishedPreset : CategoryPreset(R.string.events_overview_header_finished, "finished")

/** Every event, earliest first. */
@Parcelize
data object AllPreset : EventFilterPreset(R.string.events_filter_preset_all)

/** Events in the current calendar month. */
@Parcelize
data object CurrentMonthPreset : EventFilterPreset(R.string.events_filter_preset_current_month)

/** Events that are running now. */
@Parcelize
data object LivePreset : EventFilterPreset(R.string.general_live_tracking)

/** Events of the last seven days. */
@Parcelize
data object RecentPreset : EventFilterPreset(R.string.notification_header_recent)

/** The preset an events list starts with: every event. */
val DefaultPreset: EventFilterPreset
    get() = AllPreset
