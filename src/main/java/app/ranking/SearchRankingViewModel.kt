/*
 * Keeps the ranking search state as a chain of LiveData: the distinct ranking id is switch-mapped
 * into rankingCategories, the race id feeds two participant sources merged by the rankings
 * mediator, and the search text combined with the categories feeds the search results.
 * setRankingId switches rankings by resetting the race and filter, publishing the id and, for a
 * non-null id, launching RankingLoadBlock. mergeRankings joins loaded pages to the current list,
 * at its start or end.
 */
package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.coroutines.LaunchBlock
import app.gps.RaceRepository
import app.lifecycle.RankingRepository
import app.livedata.combineLiveData
import app.mappers.ValueMapper
import app.observables.asMediator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RankingPagedCollection

class SearchRankingViewModel(
    savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    val analytics: AnalyticsTracker,
) : LoadingViewModel() {

    var searchCategory: String? = null

    /**
     * Cleared whenever another ranking is selected
     */
    var rankingFilter: String? = null

    var rankingQuery: String? = null

    var loadJob: Job? = null

    var searchJob: Job? = null

    /**
     * Ranking ID passed as argument, null when not given
     */
    val rankingId: Long?

    /**
     * Race ID passed as argument, null when not given
     */
    val raceId: Long?

    init {
        // -1 marks a missing argument
        val rankingIdArgument: Long = if (savedStateHandle.contains("rankingId")) {
            // A key present but holding null is rejected, while an absent key becomes -1 and then
            // null; a stored -1 is treated as absent too.
            savedStateHandle.get<Long>("rankingId")
                ?: throw IllegalArgumentException("Argument \"rankingId\" of type long does not support null values")
        } else {
            -1L
        }
        val raceIdArgument: Long = if (savedStateHandle.contains("raceId")) {
            savedStateHandle.get<Long>("raceId")
                ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        } else {
            -1L
        }
        // For example, a saved rankingId of 42 gives 42, while a missing key or -1 gives null.
        rankingId = rankingIdArgument.takeIf { it != -1L }
        raceId = raceIdArgument.takeIf { it != -1L }
    }

    /**
     * Selected ranking ID
     */
    val rankingIdSource: MutableLiveData<Long?> = MutableLiveData()

    /**
     * Selected ranking ID, only emitted when it changes
     */
    val rankingIdLiveData: LiveData<Long?> = rankingIdSource.distinctUntilChanged()

    /**
     * switchMap re-runs its function only when the distinct ranking id changes and drops the
     * previous inner source.
     */
    val rankingCategories = rankingIdLiveData.switchMap(SearchRankingFunction(this, 0))

    val participantSource: MutableLiveData<Unit?> = MutableLiveData()

    /**
     * Selected race ID, reset when another ranking is selected
     */
    val raceIdSource: MutableLiveData<Long?> = MutableLiveData()

    /**
     * This and participantsSource both switch on the race id, so clearing raceIdSource in
     * setRankingId replaces both inner sources at once.
     */
    val participantsLiveData = raceIdSource.switchMap(SearchRankingFunction(this, 1))

    val participantsCount = combineLiveData(participantSource, raceIdSource).map(ValueMapper(9))

    val participantsSource = raceIdSource.switchMap(SearchRankingFunction(this, 2))

    val participantFilter = participantsSource.map(ValueMapper(10))

    val participantsFiltered = combineLiveData(rankingIdLiveData, raceIdSource).map(ValueMapper(11))

    /**
     * Loaded ranking participants
     */
    val rankings: MediatorLiveData<List<Participant>> = MediatorLiveData<List<Participant>>().apply {
        val onParticipantsSource = SearchRankingFunction(this@SearchRankingViewModel, 3)
        addSource(participantsSource) { onParticipantsSource(it) }
        val onParticipantsLiveData = SearchRankingFunction(this@SearchRankingViewModel, 4)
        addSource(participantsLiveData) { onParticipantsLiveData(it) }
    }

    val rankingsLiveData: LiveData<List<Participant>> = rankings

    val searchSource: MutableLiveData<String?> = MutableLiveData()

    val searchLiveData: LiveData<String?> = searchSource

    val searchResults = searchLiveData.map(ValueMapper(12))

    val searchResultsLiveData: MediatorLiveData<List<Participant>> = MediatorLiveData<List<Participant>>().apply {
        val onSearch = SearchRankingFunction(this@SearchRankingViewModel, 5)
        addSource(combineLiveData(searchLiveData, rankingCategories)) { onSearch(it) }
    }

    val searchResultsState: LiveData<List<Participant>> = searchResultsLiveData

    /**
     * Source of current loading state
     */
    val loadingSource: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Current loading state
     */
    override val loading = asMediator(loadingSource)

    init {
        // This init runs after every property initializer above it, so the launched block sees
        // them all set; moved higher, it would see nulls.
        viewModelScope.launch(block = LaunchBlock(this, null, 24))
    }

    /**
     * Adds the participants of a loaded page before ([previous]) or after the current ones,
     * [reset] clears the current ones first
     */
    fun mergeRankings(
        rankingResponse: RankingPagedCollection?,
        previous: Boolean,
        reset: Boolean,
    ) {
        // A null response or null data adds nothing but still goes through reset and reassignment.
        val newRankings = rankingResponse?.data
            ?: (emptyList())

        if (reset) {
            // Clearing before the read makes a reset page replace the list instead of joining the
            // old entries.
            rankings.value = emptyList()
        }

        val current = rankings.value.orEmpty().toMutableList()
        val updated = mutableListOf<Participant>()

        // For example, with current [B, C] and a page [A], previous gives [A, B, C], otherwise [B,
        // C, A].
        if (previous) {
            updated.addAll(newRankings)
            updated.addAll(current)
        } else {
            updated.addAll(current)
            updated.addAll(newRankings)
        }

        rankings.value = updated
    }

    /**
     * Set new ranking
     */
    fun setRankingId(id: Long?) {
        // Check if we changed ranking
        if (id != rankingIdSource.value) {
            // The race is kept when the same ranking is set again, but rankingFilter is cleared
            // either way.
            raceIdSource.value = null
        }

        rankingFilter = null
        // Every id is stored here, but rankingIdLiveData forwards only changed ones, so repeating
        // an id does not re-run the category switchMap.
        rankingIdSource.value = id

        if (id != null) {
            // A null id only clears the selection; nothing is loaded for it.
            viewModelScope.launch(block = RankingLoadBlock(this, id, null, 0))
        }
    }
}
