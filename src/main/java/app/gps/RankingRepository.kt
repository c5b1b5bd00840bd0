package app.gps

import app.dao.ApiResult
import app.remote.api.EventApi
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.apiCall

/**
 * Pages of the ranking that the user looks at ([rankingId], by default the one last opened):
 * a search gives the first page of the matching participants, [fetchRankings] the page a cursor
 * of that search points at.
 */
class RankingRepository(
    val eventApi: EventApi,
    val rankingId: () -> Long? = { PreferenceStore.getLastRankingId() },
) {
    /** The query of the last search; the pages fetched by cursor belong to it. */
    private var query: String? = null

    private var firstPage: RankingPagedCollection? = null

    private var firstPageRankingId: Long? = null

    /**
     * The first page of the participants matching [query] (all for null or blank). The first
     * page of the same query is answered again without [refresh], else fetched.
     */
    suspend fun searchRanking(query: String?, refresh: Boolean): ApiResult<RankingPagedCollection> {
        val normalized = query?.trim()?.ifEmpty { null }
        val id = rankingId() ?: return ApiResult.success(RankingPagedCollection())
        val cached = firstPage
        if (!refresh && cached != null && normalized == this.query && id == firstPageRankingId) return ApiResult.success(cached)
        val result = apiCall { eventApi.getRanking(id, normalized, 1) }
        if (result.data != null) {
            this.query = normalized
            firstPage = result.data
            firstPageRankingId = id
        }
        return result
    }

    /** The page that [cursor] points at, within the last search. */
    suspend fun fetchRankings(cursor: String?): ApiResult<RankingPagedCollection> {
        val id = rankingId() ?: return ApiResult.success(RankingPagedCollection())
        return apiCall { eventApi.getRankingPage(id, query, cursor) }
    }
}
