/*
 * Retrofit service with one suspending call that loads the sponsor categories of event eventId.
 */
package app.remote.api

import nu.veldezo.event_core.data.model.SponsorCategory
import retrofit2.http.GET
import retrofit2.http.Path

/** An event's sponsors, grouped by category. */
interface EventSponsorApi {
    @GET("events/{eventId}/sponsors")
    suspend fun getSponsors(@Path("eventId") eventId: Long): List<SponsorCategory>
}
