package messages

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.PreferenceStore
import app.gps.RaceRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Ranking

/**
 * The list of a race's rankings (the race id from the screen arguments, "raceId"): the race,
 * its rankings as stored, refreshing the race, and opening a ranking (remembered as the last one
 * opened and reported).
 */
class MessageListViewModel(
    val handle: SavedStateHandle,
    val raceRepository: RaceRepository,
    val timingStore: PreferenceStore,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    val raceId: Long = handle.get<Long>(KEY_RACE_ID) ?: -1L

    val race: LiveData<Race?> = raceRepository.getRace(raceId)

    val rankings: LiveData<List<Ranking>> = timingStore.rankings(raceId).asLiveData()

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    init {
        refresh()
    }

    fun refresh() {
        if (raceId < 0) return
        viewModelScope.launch {
            mutableLoading.value = true
            raceRepository.loadRace(raceId)
            mutableLoading.value = false
        }
    }

    fun open(ranking: Ranking) {
        PreferenceStore.setLastRankingId(ranking.id)
        analyticsTracker.sender.send(AnalyticsEvent("ranking_opened", AnalyticsParams(id = ranking.id, title = ranking.name)))
    }

    companion object {
        const val KEY_RACE_ID = "raceId"
    }
}
