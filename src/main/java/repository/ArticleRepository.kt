package repository

import api.ArticleApi
import app.dao.ApiResult
import dao.ArticleDao
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Article

/**
 * The articles (news updates): fetched from the backend through [articleApi] and kept in
 * [articleDao], from which the screens observe them (so a stored article shows while the backend
 * cannot be reached).
 *
 * The injection setup builds it with named arguments `participantSearchApi` and
 * `participantSearchDao` (its providers' names), hence the constructor's parameter names.
 */
class ArticleRepository(
    participantSearchApi: ArticleApi,
    participantSearchDao: ArticleDao,
) {
    val articleApi: ArticleApi = participantSearchApi

    val articleDao: ArticleDao = participantSearchDao

    /**
     * Fetches article [articleId] and stores it. On failure the stored article, if any, comes
     * back as the result's data together with the error.
     */
    suspend fun loadArticle(articleId: Long): ApiResult<Article> {
        val result = apiCall { articleApi.getArticle(articleId) }
        val article = result.data
        if (result.isSuccess && article != null) {
            articleDao.insert(article)
            return result
        }
        val stored = articleDao.getById(articleId)
        return result.error?.let { ApiResult.error(it, stored) } ?: ApiResult.success(stored)
    }

    /** The stored article [articleId], or null. */
    suspend fun getArticle(articleId: Long): Article? = articleDao.getById(articleId)

    /** The stored article [articleId] (null while there is none), again after each change. */
    fun observeArticle(articleId: Long): Flow<Article?> = articleDao.observeById(articleId)

    /** Stores [articles], replacing the stored ones with the same ids. */
    suspend fun store(articles: List<Article>) {
        articleDao.insertAll(articles)
    }
}
