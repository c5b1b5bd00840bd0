package app.filter

import android.view.View
import filter.FilterItem
import functions.OneArgFunction
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * What the ranking filter screen ([fragment]) does with its view model's values, chosen by [kind]:
 *  0 — the loading state (Boolean): the progress indicator shows while it is true;
 *  1 — the filter rows (a list of [FilterItem]): the list shows them.
 */
class RankingFilterCallback(val fragment: RankingFilterFragment, val kind: Int) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.binding.progressIndicator.visibility =
                if (value == true) View.VISIBLE else View.GONE

            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(value as List<FilterItem>?)
            }
        }
        return Unit
    }
}
