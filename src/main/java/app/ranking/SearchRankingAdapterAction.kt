package app.ranking

import functions.Supplier2
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

/**
 * The paging actions that the search ranking list calls when its edge rows are bound: kind 0 loads
 * the page above the shown participants, kind 1 the page below, and any other kind loads more
 * below as well.
 */
class SearchRankingAdapterAction(val fragment: SearchRankingFragment, val kind: Int) : Supplier2 {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.loadPrevious()
            else -> viewModel.loadNext()
        }
        return Unit
    }
}
