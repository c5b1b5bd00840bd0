package x1

import filter.FilterItem
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * A mapping of live data values, picked by [kind]:
 * - 15: FilterViewModel's rows: the pair (filter options, stored ranking filter) to one
 *   [FilterItem] an option, in the options' order of position, each with the stored value of its
 *   key (null while the option is not set or no filter is stored).
 */
class ResultMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        15 -> {
            val pair = value as Pair<*, *>
            val options = (pair.first as List<*>?).orEmpty().filterIsInstance<FilterOption>()
            val stored = pair.second as RankingFilter?
            options.sortedBy { it.position }.map { FilterItem(it, stored?.value(it.key)) }
        }
        else -> throw IllegalArgumentException("Unknown result mapping kind $kind")
    }
}
