package nu.veldezo.event_core.feature.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chart.AnalyticsTracker
import app.ranking.SearchRankingViewModel
import app.ranking.listState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Ranking

/** The tracker's sender, which tracks the ranking screen's views. */
internal val AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender

/** The selected race, whose name titles the ranking screen. */
internal val SearchRankingViewModel.rankingState: LiveData<Race?>
    get() = listState.race

/** The ranking to select once the race's rankings are known (the one opened last, else the first). */
internal val SearchRankingViewModel.selectedRace: LiveData<Ranking>
    get() = listState.defaultRanking

/** A participant to open. */
internal val SearchRankingViewModel.races: LiveData<Participant>
    get() = listState.openParticipant

/** Whether a load runs. */
internal val SearchRankingViewModel.isLoading: LiveData<Boolean>
    get() = loadingSource

/** Whether a ranking filter is active: a filter category is set. */
internal val SearchRankingViewModel.filters: LiveData<Boolean>
    get() = rankingIdLiveData.map { rankingFilter != null }

/** Whether the "to the top" button shows. */
internal val SearchRankingViewModel.showGoToTop: LiveData<Boolean>
    get() = listState.showGoToTop

/** Whether search is offered: it searches within the selected ranking, so only once one is selected. */
internal val SearchRankingViewModel.searchQuery: LiveData<Boolean>
    get() = rankingIdLiveData.map { it != null }

/** Whether the last load failed. */
internal val SearchRankingViewModel.errorState: LiveData<Boolean>
    get() = listState.error

/** Scroll requests: the list scrolls to the user's own participant. */
@Suppress("UNCHECKED_CAST")
internal val SearchRankingViewModel.navigationEvent: LiveData<Any>
    get() = listState.scrollToOwnParticipant as LiveData<Any>

/** The rankings of the selected race, for the header. */
internal val SearchRankingViewModel.headerItems: LiveData<List<Ranking>>
    get() = listState.rankingList

/** The header of rankings, built from the ranking list's listener. */
internal fun RankingAdapter(listener: app.ranking.RankingListFunction): app.ranking.RankingAdapter =
    app.ranking.RankingAdapter(app.ranking.RankingStateObserver(listener.fragment, listener.kind))

/** Hands each value of this live data to [onChanged] while [owner] is at least started. */
internal fun <T> LiveData<T>.observe(owner: androidx.lifecycle.LifecycleOwner, onChanged: (Any?) -> Any?) =
    observe(owner, androidx.lifecycle.Observer<T> { onChanged(it) })
