package app.ui.dispatch

import app.ui2.FilterListener
import filter.FilterAdapter

/** The adapter's button listener, under the name the dispatch reads. */
internal val FilterAdapter.listener: FilterListener
    get() = filterListener

/** The ranking filter screen's editing state: the values being edited, under [RankingFilterEdits.filters]. */
internal fun nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment.filterViewModel() =
    nu.veldezo.event_core.feature.ranking.filter.RankingFilterEdits(viewModel)
