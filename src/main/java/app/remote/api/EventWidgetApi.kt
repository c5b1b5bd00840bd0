package app.remote.api

import nu.veldezo.event_core.data.model.Shortcut
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** An event's home-screen widgets (shortcuts), and the app's diagnostic log upload. */
interface EventWidgetApi {
    @GET("events/{eventId}/widgets")
    suspend fun getWidgets(@Path("eventId") eventId: Long): List<Shortcut>

    /** Each entry holds "time" (ISO-8601), "level", "tag" and "message". */
    @POST("logs")
    suspend fun sendLogs(@Body entries: List<Map<String, @JvmSuppressWildcards Any?>>)
}
