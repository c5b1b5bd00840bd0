package api

import nu.veldezo.event_core.data.model.Notification
import retrofit2.http.GET
import retrofit2.http.Path

/** Static texts of an event (about, terms, ...) and the notifications it sent. */
interface ResourceApi {
    /** The resource as plain text (markdown or HTML). */
    @GET("events/{eventId}/resources/{name}")
    suspend fun getResource(@Path("eventId") eventId: Long, @Path("name") name: String): String

    @GET("events/{eventId}/notifications")
    suspend fun getNotifications(@Path("eventId") eventId: Long): List<Notification>
}
