package app.ranking

import androidx.lifecycle.viewModelScope
import functions.Supplier2
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * The paging actions that the ranking list calls when its edge rows are bound: kind 0 loads the page
 * above the shown participants, kind 1 the page below, and kind 2 (the empty row's reload) loads the
 * selected ranking again, or the race's rankings when none is selected.
 */
class RankingListAction(@JvmField val fragment: RankingListFragment, @JvmField val kind: Int) : Supplier2 {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val state = viewModel.listState
        when (kind) {
            0 -> state.previousCursor?.let { cursor -> viewModel.viewModelScope.launch { state.loadPage(cursor, true) } }
            1 -> state.nextCursor?.let { cursor -> viewModel.viewModelScope.launch { state.loadPage(cursor, false) } }
            else -> {
                val rankingId = viewModel.rankingIdLiveData.value
                viewModel.viewModelScope.launch {
                    if (rankingId != null) state.loadRanking(rankingId) else state.loadRankings()
                }
            }
        }
        return Unit
    }
}
