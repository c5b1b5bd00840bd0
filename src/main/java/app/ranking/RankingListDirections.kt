package app.ranking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** From the ranking list to the race list, with the race shown now ([selectedRaceId], -1 for none) marked. */
data class ActionRankingListToRaceSelect(val selectedRaceId: Long = -1L) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ranking_list_to_raceListBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("selectedRaceId", selectedRaceId) }
}

/** From the ranking list to the filter of the ranking [rankingId] (-1 for none). */
data class ActionRankingListToRankingFilter(val rankingId: Long = -1L) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ranking_list_to_rankingFilterFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("rankingId", rankingId) }
}

/** From the ranking list to the search within the ranking [rankingId] of the race [raceId] (-1 for none). */
data class ActionRankingListToRankingSearch(val raceId: Long = -1L, val rankingId: Long = -1L) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ranking_list_to_searchRankingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("raceId", raceId)
            putLong("rankingId", rankingId)
        }
}
