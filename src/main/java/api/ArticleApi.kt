package api

import nu.veldezo.event_core.data.model.Article
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The articles (news updates) of the backend. The injection setup creates it on the app's REST
 * adapter (base URL from [restbuilder.RetrofitFactory] and [config.ConfigBridge]), in the
 * provider that it names participantSearchApiProvider.
 */
interface ArticleApi {
    /** Article [articleId]. */
    @GET("articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: Long): Article
}
