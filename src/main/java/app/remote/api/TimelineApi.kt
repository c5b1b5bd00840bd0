package app.remote.api

import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.Timeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** An event's timeline (header, shortcuts and updates, paged) and its articles. */
interface TimelineApi {
    @GET("events/{eventId}/timeline")
    suspend fun getTimeline(@Path("eventId") eventId: Long, @Query("page") page: Int = 1): Timeline

    @GET("articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: Long): Article
}
