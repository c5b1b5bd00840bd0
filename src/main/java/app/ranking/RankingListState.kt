package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.PreferenceStore
import app.livedata.combineLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Ranking
import repository.apiCall

/**
 * What the ranking list screen keeps beside [SearchRankingViewModel]'s own state: the rankings of the
 * selected race, the paging cursors of the loaded participants and the screen's flags. It lives as
 * long as the view model (kept as one of its closeables) and follows the selected ranking id: every
 * new id loads that ranking's first page.
 */
class RankingListState(private val viewModel: SearchRankingViewModel) : AutoCloseable {

    /** The selected race, read from the race table. */
    val race: LiveData<Race?> = viewModel.raceIdSource.switchMap { raceId ->
        if (raceId == null) MutableLiveData(null) else viewModel.raceRepository.getRace(raceId)
    }

    /** The rankings of the selected race, as the server lists them. */
    val rankingList = MutableLiveData<List<Ranking>>(emptyList())

    /** The selected ranking, once the race's rankings are known. */
    val ranking: LiveData<Ranking?> = combineLiveData(rankingList, viewModel.rankingIdLiveData).map { (rankings, id) ->
        rankings?.firstOrNull { it.id == id }
    }

    /** The ranking to select after the race's rankings loaded: the one opened last, else the first. */
    val defaultRanking = MutableLiveData<Ranking>()

    /** A participant to open (its detail screen), such as one asked for from outside the list. */
    val openParticipant = MutableLiveData<Participant>()

    /** The user's own participant in this ranking, when the server named one. */
    val ownParticipant = MutableLiveData<Participant?>()

    /** The cursor of the page that holds the user's own participant. */
    var ownParticipantCursor: String? = null

    /** Set to true to make the list scroll to the user's own participant. */
    val scrollToOwnParticipant = MutableLiveData<Boolean>()

    /** The cursors of the pages above and below the loaded participants, null at either end. */
    var previousCursor: String? = null
    var nextCursor: String? = null

    /** Whether the last load failed (the list then shows its error row). */
    val error = MutableLiveData(false)

    /** Whether the list is scrolled away from its top (the "to the top" button shows then). */
    val showGoToTop = MutableLiveData(false)

    /** The ranking whose first page was asked for last. */
    var loadedRankingId: Long? = null

    private var rankingsJob: Job? = null

    private val followSelection = Observer<Long?> { rankingId ->
        if (rankingId != null && rankingId != loadedRankingId) {
            viewModel.viewModelScope.launch { loadRanking(rankingId) }
        }
    }

    init {
        viewModel.rankingIdLiveData.observeForever(followSelection)
    }

    override fun close() {
        viewModel.rankingIdLiveData.removeObserver(followSelection)
    }

    /** Loads the first page of the ranking [rankingId]; the shown participants are replaced by it. */
    suspend fun loadRanking(rankingId: Long) {
        loadedRankingId = rankingId
        viewModel.loadJob?.cancel()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            viewModel.loadingSource.value = true
            val result = apiCall { viewModel.rankingRepository.eventApi.getRanking(rankingId, viewModel.rankingQuery, 1) }
            val page = result.data
            error.value = page == null
            if (page != null) {
                previousCursor = page.pagination?.cursors?.previous
                nextCursor = page.pagination?.cursors?.next
                viewModel.mergeRankings(page, previous = false, reset = true)
            }
            viewModel.loadingSource.value = false
        }
    }

    /** Loads the page that [cursor] points at, above the shown participants when [previous] is set. */
    suspend fun loadPage(cursor: String, previous: Boolean) {
        val rankingId = viewModel.rankingIdLiveData.value ?: return
        val result = apiCall { viewModel.rankingRepository.eventApi.getRankingPage(rankingId, viewModel.rankingQuery, cursor) }
        val page = result.data ?: return
        if (previous) {
            previousCursor = page.pagination?.cursors?.previous
        } else {
            nextCursor = page.pagination?.cursors?.next
        }
        viewModel.mergeRankings(page, previous, reset = false)
    }

    /** Loads the page around [cursor] (the one holding the own participant) in place of the shown ones. */
    suspend fun loadAroundCursor(cursor: String) {
        val rankingId = viewModel.rankingIdLiveData.value ?: return
        viewModel.loadingSource.value = true
        val result = apiCall { viewModel.rankingRepository.eventApi.getRankingPage(rankingId, viewModel.rankingQuery, cursor) }
        val page = result.data
        if (page != null) {
            previousCursor = page.pagination?.cursors?.previous
            nextCursor = page.pagination?.cursors?.next
            viewModel.mergeRankings(page, previous = false, reset = true)
            scrollToOwnParticipant.value = true
        }
        viewModel.loadingSource.value = false
    }

    /**
     * Loads the rankings of the selected race (of the event's first race when none is selected yet)
     * and offers the default ranking for selection.
     */
    suspend fun loadRankings() {
        rankingsJob?.cancel()
        rankingsJob = viewModel.viewModelScope.launch {
            viewModel.loadingSource.value = true
            val raceId = viewModel.raceIdSource.value
                ?: viewModel.raceRepository.refreshRaces().data?.firstOrNull()?.id?.also { viewModel.raceIdSource.value = it }
            if (raceId == null) {
                error.value = true
                viewModel.loadingSource.value = false
                return@launch
            }
            val rankings = apiCall { viewModel.rankingRepository.eventApi.getRankings(raceId) }.data
            error.value = rankings == null
            rankingList.value = rankings.orEmpty()
            val lastId = PreferenceStore.getLastRankingId()
            val selected = rankings?.firstOrNull { it.id == lastId } ?: rankings?.firstOrNull()
            if (selected != null) defaultRanking.value = selected
            viewModel.loadingSource.value = false
        }
    }

    companion object {
        private const val KEY = "app.ranking.RankingListState"

        /** The state of [viewModel], made on first use. */
        fun of(viewModel: SearchRankingViewModel): RankingListState =
            viewModel.getCloseable(KEY) ?: RankingListState(viewModel).also { viewModel.addCloseable(KEY, it) }
    }
}

/** The ranking list screen's state beside this view model. */
val SearchRankingViewModel.listState: RankingListState
    get() = RankingListState.of(this)

/** The tracker's sender, which tracks the screen's views and clicks. */
internal val AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender

/** The selected ranking id; setting it loads that ranking. */
internal val SearchRankingViewModel.selectedRankingId: MutableLiveData<Long?>
    get() = rankingIdSource

/** The loaded participants of the selected ranking. */
internal val SearchRankingViewModel.participants: MediatorLiveData<List<Participant>>
    get() = rankings

internal var SearchRankingViewModel.previousCursor: String?
    get() = listState.previousCursor
    set(value) {
        listState.previousCursor = value
    }

internal var SearchRankingViewModel.nextCursor: String?
    get() = listState.nextCursor
    set(value) {
        listState.nextCursor = value
    }

internal val SearchRankingViewModel.race: LiveData<Race?>
    get() = listState.race

internal val SearchRankingViewModel.ranking: LiveData<Ranking?>
    get() = listState.ranking

internal val SearchRankingViewModel.ownParticipant: LiveData<Participant?>
    get() = listState.ownParticipant

internal val SearchRankingViewModel.scrollToOwnParticipant: MutableLiveData<Boolean>
    get() = listState.scrollToOwnParticipant

internal val SearchRankingViewModel.ownParticipantCursor: String?
    get() = listState.ownParticipantCursor

internal suspend fun SearchRankingViewModel.loadRanking(rankingId: Long) = listState.loadRanking(rankingId)

internal suspend fun SearchRankingViewModel.loadRankings() = listState.loadRankings()

internal suspend fun SearchRankingViewModel.loadAroundCursor(cursor: String) = listState.loadAroundCursor(cursor)

/** The participant's place in the ranking. */
internal val Participant.rank: Int?
    get() = position()
