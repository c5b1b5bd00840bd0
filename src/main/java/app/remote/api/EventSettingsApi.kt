package app.remote.api

import nu.veldezo.event_core.data.model.EventSettings
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The user's settings for an event (units, notifications, visibility). */
interface EventSettingsApi {
    @GET("events/{eventId}/settings")
    suspend fun getSettings(@Path("eventId") eventId: Long): EventSettings

    /** [changes] holds only the settings that change, by their JSON names. */
    @PUT("events/{eventId}/settings")
    suspend fun updateSettings(
        @Path("eventId") eventId: Long,
        @Body changes: Map<String, @JvmSuppressWildcards Any?>,
    ): EventSettings
}
