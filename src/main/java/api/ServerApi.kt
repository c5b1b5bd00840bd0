package api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Events and their results. */
interface ServerApi {
    @GET("events")
    suspend fun getEvents(@Query("page") page: Int = 1): List<Event>

    @GET("events/{eventId}")
    suspend fun getEvent(@Path("eventId") eventId: Long): Event

    /** Finished participants of an event, of one race when [raceId] is given. */
    @GET("events/{eventId}/results")
    suspend fun getResults(@Path("eventId") eventId: Long, @Query("race_id") raceId: Long? = null): List<Participant>
}
