package app.ranking

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.SelectableRanking
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import v00.RankingBinding

/** The participants list of the ranking screen. */
internal val RankingListFragment.adapter: RankingParticipantsAdapter
    get() = rankingAdapter

/** The rankings of the race in the screen's header, handed over as plain rankings. */
internal val RankingListFragment.rankingsAdapter: RankingHeaderList
    get() = RankingHeaderList(this)

/** The header list of rankings: shows the rankings with the selected one marked. */
internal class RankingHeaderList(private val fragment: RankingListFragment) {
    fun submitList(rankings: List<Ranking>, onCommitted: () -> Unit) {
        val selectedId = fragment.viewModel.rankingIdLiveData.value
        val items = rankings.map { SelectableRanking(it, it.id == selectedId) }
        fragment.headerAdapter.submitList(items) { onCommitted() }
    }
}

/** Scrolls the header so that the selected ranking of [rankings] is in view. */
internal fun RankingListFragment.scrollToSelectedRanking(rankings: List<Ranking>) {
    val selectedId = viewModel.rankingIdLiveData.value ?: return
    val index = rankings.indexOfFirst { it.id == selectedId }
    if (index == -1) return
    val layoutManager = binding.header.layoutManager as? LinearLayoutManager
    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(index, 0) else binding.header.scrollToPosition(index)
}

/** The button that opens the ranking filter. */
internal val RankingBinding.filterButton: ImageView
    get() = filters

/** The button that opens the ranking search. */
internal val RankingBinding.searchButton: ImageView
    get() = search

/** The list of the ranking's participants. */
internal val RankingBinding.recyclerView: RecyclerView
    get() = rankingList

/** Shows the participants among [items] with the paging rows that [showPrevious] and [showNext] ask for. */
internal fun RankingParticipantsAdapter.submitParticipants(items: List<Any>, showPrevious: Boolean, showNext: Boolean) =
    submitParticipants(items.filterIsInstance<nu.veldezo.event_core.data.model.Participant>(), showPrevious, showNext)

/**
 * Where the participant stands beside the overall place: the places in the gender and the
 * category, as far as known ("" when neither is).
 */
internal fun nu.veldezo.event_core.data.model.Participant.gapText(): String =
    listOfNotNull(
        positions.gender?.let { "Gender $it" },
        positions.category?.let { "Category $it" },
    ).joinToString(" · ")
