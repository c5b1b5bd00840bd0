package paging

import app.dao.ApiResult
import nu.veldezo.shared.data.model.PagedCollection

/** Where a paged list finds its pages. */
interface PageRepository {
    /** The page that [next] (a link or cursor of the page before) points at. */
    suspend fun getPage(next: String): ApiResult<PagedCollection<*>>
}
