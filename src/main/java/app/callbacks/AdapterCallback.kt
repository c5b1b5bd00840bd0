package app.callbacks

import app.ranking.RankingParticipantsAdapter

/**
 * An action that a list row hands back to its adapter; [kind] picks it:
 * - 2 (ranking participants, empty row's reload button): asks the screen to load the ranking again.
 */
class AdapterCallback(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (target as RankingParticipantsAdapter).onLoadMore.compute()
        else -> throw IllegalArgumentException("No adapter callback of kind $kind")
    }
}
