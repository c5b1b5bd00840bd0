package app.coroutines

import app.ranking.SearchRankingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine body launched by a view model when it is created; [kind] picks the view model:
 * - 24 (ranking search): the ranking and race given as navigation arguments become the selected
 *   ones, so their categories and participants load. Arguments not given select nothing.
 */
class LaunchBlock(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> {
                val viewModel = target as SearchRankingViewModel
                viewModel.rankingId?.let { viewModel.rankingIdSource.value = it }
                viewModel.raceId?.let { viewModel.raceIdSource.value = it }
            }
            else -> throw IllegalArgumentException("No launch block of kind $kind")
        }
    }
}
