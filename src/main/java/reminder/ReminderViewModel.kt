package reminder

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.RaceRepository
import app.gps.TimerStore
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SponsorCategory

/**
 * Race reminders: the races of the selected event and which of them the user wants to be
 * reminded of (kept in the app's preferences), with the event's sponsors that the reminder
 * screen shows.
 */
class ReminderViewModel(
    val context: Context,
    val raceRepository: RaceRepository,
    val timerStore: TimerStore,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val races: LiveData<List<Race>> = raceRepository.races()

    val sponsors: LiveData<List<SponsorCategory>> = timerStore.sponsorCategories().asLiveData()

    private val mutableReminders = MutableLiveData(storedReminders())

    /** The ids of the races with a reminder. */
    val reminders: LiveData<Set<Long>> = mutableReminders

    init {
        viewModelScope.launch { timerStore.refreshSponsors() }
    }

    fun setReminder(race: Race, enabled: Boolean) {
        val current = mutableReminders.value.orEmpty()
        val next = if (enabled) current + race.id else current - race.id
        if (next == current) return
        preferences.edit().putStringSet(KEY_REMINDERS, next.map { it.toString() }.toSet()).apply()
        mutableReminders.value = next
        analyticsTracker.sender.send(
            AnalyticsEvent(if (enabled) "race_reminder_set" else "race_reminder_removed", AnalyticsParams(id = race.id, title = race.name)),
        )
    }

    private fun storedReminders(): Set<Long> =
        preferences.getStringSet(KEY_REMINDERS, emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet()

    companion object {
        const val PREFS = "race_reminders"
        const val KEY_REMINDERS = "race_ids"
    }
}
