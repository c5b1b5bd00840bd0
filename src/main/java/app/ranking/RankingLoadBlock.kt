package app.ranking

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A load started by [SearchRankingViewModel]; [kind] picks it:
 * - 0: the first page of the ranking [rankingId] (skipped when that ranking's load is already running)
 * - 1: the rankings of the race [rankingId], which becomes the selected race
 */
class RankingLoadBlock(
    @JvmField val viewModel: SearchRankingViewModel,
    @JvmField val rankingId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = viewModel.listState
                if (state.loadedRankingId != rankingId || viewModel.loadJob?.isActive != true) {
                    state.loadRanking(rankingId)
                }
            }
            1 -> {
                viewModel.raceIdSource.value = rankingId
                viewModel.listState.loadRankings()
            }
            else -> throw IllegalArgumentException("No ranking load of kind $kind")
        }
    }
}
