package app.ranking

import android.view.View
import functions.OneArgFunction
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * What the ranking list screen does with a value that one of its lists or live data hands it;
 * [kind] picks the source:
 * - 0: a ranking picked in the header (the header adapter's listener; see [RankingStateObserver] mode 0)
 * - 1: a participant row clicked, opens its detail
 * - 2: the selected race, its name titles the screen
 * - 3: the race's rankings, shown in the header
 * - 4: the loaded participants, shown with their paging rows
 * - 5: whether a load runs (the pull-to-refresh indicator)
 * - 6: whether a filter is active (the filter button's tint)
 * - 7: whether the "to the top" button shows
 * - 8: whether search is offered (the search button)
 * - 9: whether the last load failed (the error row in place of the list)
 * - 10: the selected event changed, the ranking is loaded again
 */
class RankingListFunction(
    @JvmField val fragment: RankingListFragment,
    @JvmField val kind: Int,
) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> RankingStateObserver(fragment, 0).invoke(value)
            1 -> RankingStateObserver(fragment, 1).invoke(value)
            2 -> {
                val race = value as nu.veldezo.event_core.data.model.Race?
                fragment.binding.url.text = race?.name.orEmpty()
            }
            3 -> RankingStateObserver(fragment, 5).invoke(value)
            4 -> RankingStateObserver(fragment, 9).invoke(value ?: emptyList<Any>())
            5 -> RankingStateObserver(fragment, 2).invoke(value == true)
            6 -> RankingStateObserver(fragment, 3).invoke(value == true)
            7 -> fragment.binding.goToTop.visibility = if (value == true) View.VISIBLE else View.GONE
            8 -> RankingStateObserver(fragment, 4).invoke(value == true)
            9 -> {
                val failed = value == true
                fragment.binding.error.root.visibility = if (failed) View.VISIBLE else View.GONE
                fragment.binding.rankingList.visibility = if (failed) View.INVISIBLE else View.VISIBLE
            }
            10 -> RankingStateObserver(fragment, 10).invoke(value)
            else -> throw IllegalArgumentException("No ranking list function of kind $kind")
        }
        return Unit
    }
}
