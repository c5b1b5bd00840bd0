/*
 * Shows one participant's GPS pings, newest first, and asks the repository to fetch that
 * participant's track again. The id comes from the saved state, with -1 when it is absent, and
 * refresh then does nothing. Creating the view model sends a view event and starts one refresh.
 */
package logs

import analytics.AnalyticsParams
import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.GpsPing
import article.ArticleAnalytics
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.LiveGpsRepository

/**
 * One participant's GPS log (its id from the screen arguments, "participantId"): its pings, and
 * fetching its track again.
 */
class LogDetailViewModel(
    val handle: SavedStateHandle,
    val gpsRepository: LiveGpsRepository,
    val articleAnalytics: ArticleAnalytics,
) : ViewModel() {

    val participantId: Long = handle.get<Long>(KEY_PARTICIPANT_ID) ?: -1L

    /**
     * The list is sorted again, newest timestamp first, each time the repository's flow emits.
     */
    val pings: LiveData<List<GpsPing>> = gpsRepository.latestPings(listOf(participantId))
        .map { list -> list.sortedByDescending { it.timestamp } }
        .asLiveData()

    init {
        articleAnalytics.sender.send(AnalyticsEvent("log_detail_viewed", AnalyticsParams(id = participantId)))
        refresh()
    }

    fun refresh() {
        if (participantId < 0) return
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { gpsRepository.track(participantId) }
    }

    companion object {
        const val KEY_PARTICIPANT_ID = "participantId"
    }
}
