package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The GPS service (its own adapter and base URL): positions sent by trackers outside the app, and
 * the app's own positions while it tracks.
 */
interface ExternalPingApi {
    @POST("pings")
    suspend fun sendPings(@Body pings: List<GpsPing>)

    /** Pings of one participant, after [since] (ISO-8601) when given. */
    @GET("participants/{participantId}/pings")
    suspend fun getPings(
        @Path("participantId") participantId: Long,
        @Query("since") since: String? = null,
    ): List<GpsPing>
}
