package logs

import analytics.AnalyticsParams
import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.GpsPing
import article.ArticleAnalytics
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.LiveGpsRepository

/**
 * The developer log of GPS pings: the latest ping of every tracked participant, newest first,
 * refreshed for the followed participants on demand.
 */
class LogListViewModel(
    val gpsRepository: LiveGpsRepository,
    val articleAnalytics: ArticleAnalytics,
) : ViewModel() {

    val entries: LiveData<List<GpsPing>> = gpsRepository.latestPings
        .map { pings -> pings.values.sortedByDescending { it.timestamp } }
        .asLiveData()

    init {
        articleAnalytics.sender.send(AnalyticsEvent("log_list_viewed"))
    }

    fun refresh() {
        viewModelScope.launch { gpsRepository.refreshFollowed() }
    }

    fun onEntryOpened(ping: GpsPing) {
        articleAnalytics.sender.send(AnalyticsEvent("log_opened", AnalyticsParams(id = ping.participantId, title = ping.timestamp)))
    }
}
