package app.ranking

import app.network.dataOrNull

/**
 * Coroutine body of [RankingViewModel] that fetches the page behind [cursor] and either:
 *
 *  - mode 0: stores the next cursor and appends the page below the current participants
 *  - otherwise: stores the previous cursor and puts the page above the current participants
 */
internal class RankingPageFetcher(
    private val vm: RankingViewModel,
    private val cursor: String?,
    private val mode: Int
) {

    suspend fun run() {
        // A failed fetch returns early and leaves the cursors and the participants untouched.
        val result = vm.rankingRepository.fetchRankings(cursor).dataOrNull() ?: return
        val pagination = result.pagination
        // Only the cursor at the fetched end is updated. The other end keeps the cursor it already
        // had.
        if (mode == 0) {
            vm.nextCursor = pagination?.cursors?.next
            RankingViewModel.mergePage(vm, result, prepend = false)
        } else {
            vm.previousCursor = pagination?.cursors?.previous
            RankingViewModel.mergePage(vm, result, prepend = true)
        }
    }
}
