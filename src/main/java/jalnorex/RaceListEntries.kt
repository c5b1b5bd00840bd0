package jalnorex

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gps.ParticipantRepository
import app.gps.ProfileRepository
import app.preferences.AppPreferences
import app.tracking.TimerState
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Race
import pager.PagerController

/** One entry of a race list or race pager. */
sealed interface ListEntry

/** A race as the lists show it. */
data class RaceItem(val race: Race)

/** A race of the list; its page shows [item]. */
data class RaceEntry(val item: RaceItem) : ListEntry

/** The banner of a race ([event]) at the top of a race page. */
data class RaceBanner(val event: RaceItem) : ListEntry

/** The live data of a tracked participant: its timing passings and GPS pings, oldest first. */
data class LiveTrackData(
    val passings: List<LivePassing>,
    val gpsPings: List<GpsPingEntity>,
)

/** A navigation step that a screen hands to its view model to run later. */
typealias NavigationAction = () -> Any?

/** A participant's time in the race so far ([elapsedTime], as text) and its progress in percent. */
data class ProgressState(val elapsedTime: String, val progress: Int) : TimerState

/**
 * Reads a pager's page, for snapshot flows of the page shown. [kind] 0 reads the page that is
 * current (the one closest to the snap position).
 */
class PageIndexReader(private val pager: PagerController, private val kind: Int) : () -> Int {
    override fun invoke(): Int {
        val state: PagerState = pager.state
        return when (kind) {
            0 -> state.currentPage
            else -> state.settledPage
        }
    }
}

/** The countdown of a race: [countdownState] holds the time left or, once started, the progress. */
class RaceCountdownViewModel : ViewModel() {
    val countdownState = MutableLiveData<TimerState>()
}

/**
 * The race list of an event: which race is selected. The selection is also stored, so that the
 * same race is chosen the next time the list opens.
 */
class RaceListViewModel(
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
) : ViewModel() {
    private val selectedRaceIdMutable = MutableLiveData<Long?>(AppPreferences.selectedRaceId())
    val selectedRaceId: LiveData<Long?> = selectedRaceIdMutable

    /** Selects the race [raceId]; -1 (no race) clears the selection and stores nothing. */
    fun selectRace(raceId: Long) {
        if (raceId == -1L) {
            selectedRaceIdMutable.value = null
            return
        }
        selectedRaceIdMutable.value = raceId
        AppPreferences.setSelectedRaceId(raceId)
    }
}
