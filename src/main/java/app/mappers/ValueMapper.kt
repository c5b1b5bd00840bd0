package app.mappers

import nu.veldezo.event_core.data.model.Ranking

/**
 * A live data mapping of the ranking list's view model; [kind] picks it:
 * - 9: (participants loaded, selected race id) -> whether the race's participant list applies
 * - 10: the race's rankings -> whether any of them can be filtered
 * - 11: (selected ranking id, selected race id) -> whether both a ranking and a race are selected
 * - 12: the search text -> the query it stands for (trimmed, null when blank)
 */
class ValueMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> {
            val (loaded, raceId) = value as Pair<*, *>
            loaded != null && raceId != null
        }
        10 -> (value as List<*>?).orEmpty().any { (it as Ranking).filterable }
        11 -> {
            val (rankingId, raceId) = value as Pair<*, *>
            rankingId != null && raceId != null
        }
        12 -> (value as String?)?.trim()?.ifEmpty { null }
        else -> throw IllegalArgumentException("No value mapper of kind $kind")
    }
}
