package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.gps.RaceRepository
import app.gps.RankingRepository
import app.network.dataOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * Follows the search query and the selected race.
 *
 * The cursor fields [previousCursor] / [nextCursor] drive paging; each fetched page is merged
 * into [participants].
 */
internal class RankingViewModel(
    val rankingRepository: RankingRepository,
    val raceRepository: RaceRepository
) : LoadingViewModel() {

    /**
     * A null cursor means no further page is known in that direction. The list uses this to decide
     * whether to offer loading more.
     */
    var previousCursor: String? = null
    var nextCursor: String? = null

    // Running search, cancelled when a new one starts
    private var job: Job? = null

    val searchQueryLiveData = MutableLiveData<String?>()

    val selectedRaceId = MutableLiveData<Long?>()

    /**
     * The cast lets the shared callback act as the switchMap function. Its mode 0 returns the
     * repository's race LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    val race: LiveData<Race?> =
        selectedRaceId.switchMap(RankingQueryCallback(this, 0) as (Long?) -> LiveData<Race?>)

    var deepLinkedParticipantId: Long = -1L

    private val participantsLiveData = MediatorLiveData<List<Participant>>().apply {
        val onQueryChanged = RankingQueryCallback(this@RankingViewModel, 1)
        // Every query emission, including null, starts a non-refreshing search.
        addSource(searchQueryLiveData) { onQueryChanged(it) }
    }
    val participants: LiveData<List<Participant>> = participantsLiveData

    /** The ranking that the screen was opened for; -1 when it was opened without one. */
    val preselectedRankingId = MutableLiveData<Long>()

    /** Shown as the ranking's name when the ranking itself gives none. */
    var fallbackDisplayName: String? = null

    /** The search text; every new value starts a search. */
    val searchQuery: MutableLiveData<String?>
        get() = searchQueryLiveData

    /** The preselected ranking, or null when the screen was opened without one. */
    val rankingId: Long?
        get() = preselectedRankingId.value?.takeIf { it != -1L }

    /** Whether a search is running (the pull-to-refresh indicator follows it). */
    val status: LiveData<Any?>
        get() = mutableLoading

    /** The selected race, whose state decides how the ranking rows are drawn. */
    val rankings: LiveData<Race?>
        get() = race

    /** The participants found so far, refreshed with every merged page. */
    val refreshing: LiveData<List<Participant>>
        get() = participants

    /** Fetches the page above the shown participants, when a previous cursor is known. */
    fun loadPrevious() {
        val cursor = previousCursor ?: return
        viewModelScope.launch { RankingPageFetcher(this@RankingViewModel, cursor, 1).run() }
    }

    /** Fetches the page below the shown participants, when a next cursor is known. */
    fun loadNext() {
        val cursor = nextCursor ?: return
        viewModelScope.launch { RankingPageFetcher(this@RankingViewModel, cursor, 0).run() }
    }

    fun search(query: String?, refresh: Boolean) {
        // Cancelling first stops a slower earlier search from overwriting a newer query's results.
        job?.cancel()
        job = viewModelScope.launch {
            // The first page of the query replaces the shown participants
            val collection = rankingRepository.searchRanking(query, refresh).dataOrNull() ?: return@launch
            // Both cursors are reset from this first page, so paging continues within the new
            // query's results.
            previousCursor = collection.pagination?.cursors?.previous
            nextCursor = collection.pagination?.cursors?.next
            participantsLiveData.value = collection.data
        }
    }

    companion object {
        /**
         * Merges a fetched page into the participants, above the current ones when [prepend]
         * is set and below them otherwise.
         */
        fun mergePage(
            vm: RankingViewModel,
            collection: RankingPagedCollection,
            prepend: Boolean
        ) {
            val page = collection.data
            // A null list merges as empty. Pages are joined without removing duplicates. For
            // example, current [11..20] with a prepended page [1..10] gives [1..20].
            val current = vm.participantsLiveData.value?.toMutableList() ?: ArrayList()
            val merged = ArrayList<Participant>()
            if (prepend) {
                merged.addAll(page)
                merged.addAll(current)
            } else {
                merged.addAll(current)
                merged.addAll(page)
            }
            vm.participantsLiveData.value = merged
        }
    }
}
