package app.model

import nu.veldezo.event_core.data.model.Ranking

/** A ranking in the rankings bar with whether it is the one shown. */
data class SelectableRanking(
    val ranking: Ranking,
    val selected: Boolean,
) {
    /** The id of the ranking. */
    val id: Long get() = ranking.id
}
