package api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The latest GPS positions of a race's participants, from the main backend. */
interface GpsPingApi {
    @GET("races/{raceId}/gps-pings")
    suspend fun getRacePings(@Path("raceId") raceId: Long): List<GpsPing>

    /** The latest ping of each participant in [participantIds] (comma-separated). */
    @GET("gps-pings/latest")
    suspend fun getLatestPings(@Query("participant_ids") participantIds: String): List<GpsPing>
}
