/*
 * Exposes the repository's race list unchanged, a loading flag around each refresh, and the race
 * last passed to select. Each selection is also reported to analytics with the race's id and name.
 */
package raceselect

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.RaceRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race

/** Picking a race of the selected event: the races, refreshing them, and the race picked. */
class RaceSelectViewModel(
    val raceRepository: RaceRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    val races: LiveData<List<Race>> = raceRepository.races()

    private val mutableSelected = MutableLiveData<Race?>()
    val selectedRace: LiveData<Race?> = mutableSelected

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // The flag brackets the suspended repository call, so it reads true for as long as
            // that call runs.
            mutableLoading.value = true
            raceRepository.refreshRaces()
            mutableLoading.value = false
        }
    }

    fun select(race: Race) {
        // The selection is held only in memory here. Picking the same race again still notifies
        // observers and sends another analytics event.
        mutableSelected.value = race
        analyticsTracker.sender.send(AnalyticsEvent("race_selected", AnalyticsParams(id = race.id, title = race.name)))
    }
}
