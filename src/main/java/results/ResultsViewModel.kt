/*
 * The view model holds the chosen race id. showRace sets it, which switches results to that race's
 * participants, logs a view event and refreshes from the server; refresh sets loading to true for
 * the length of the repository call.
 */
package results

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.ParticipantRepository2
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant

/** A race's results: the participants of the chosen race, refreshed from the server. */
class ResultsViewModel(
    val participantRepository: ParticipantRepository2,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val raceId = MutableLiveData<Long>()

    /** The participants of the chosen race. */
    val results: LiveData<List<Participant>> = raceId.switchMap { participantRepository.getParticipants(it) }

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    fun showRace(id: Long) {
        // Choosing the same race again does nothing, so no duplicate analytics event or refresh is
        // sent.
        if (raceId.value == id) return
        raceId.value = id
        analyticsTracker.sender.send(AnalyticsEvent("results_viewed", AnalyticsParams(id = id)))
        refresh()
    }

    fun refresh() {
        // Before any race is chosen there is nothing to refresh, so the call returns.
        val id = raceId.value ?: return
        viewModelScope.launch {
            mutableLoading.value = true
            participantRepository.refreshRace(id)
            mutableLoading.value = false
        }
    }
}
