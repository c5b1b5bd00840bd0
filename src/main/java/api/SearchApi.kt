package api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.gps_tracking.GpsPassingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Finding events. */
interface SearchApi {
    /** [filters] are further query parameters: "sport", "country", "from", "to" (ISO dates). */
    @GET("events/search")
    suspend fun searchEvents(
        @Query("query") query: String?,
        @Query("page") page: Int = 1,
        @QueryMap filters: Map<String, String> = emptyMap(),
    ): List<Event>

    @GET("events/overview")
    suspend fun getOverview(): EventsOverview

    /** Reports a timing loop that the user's participant reached, found by live GPS tracking. */
    @POST("events/{eventId}/passings")
    suspend fun sendPassing(@Path("eventId") eventId: Long, @Body passing: GpsPassingRequest)
}
