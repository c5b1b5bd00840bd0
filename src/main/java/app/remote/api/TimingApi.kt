package app.remote.api

import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Split
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Split times: one participant's, and several participants' side by side for comparing. */
interface TimingApi {
    @GET("participants/{participantId}/timing")
    suspend fun getSplits(@Path("participantId") participantId: Long): List<Split>

    /** [participantIds] is comma-separated. */
    @GET("races/{raceId}/timing/compare")
    suspend fun compareSplits(
        @Path("raceId") raceId: Long,
        @Query("participant_ids") participantIds: String,
    ): List<CompareParticipantsSplitsItem>

    /** The race's track (the line that its distances are measured along) as GeoJSON text. */
    @GET("races/{raceId}/track")
    suspend fun getTrack(@Path("raceId") raceId: Long): String
}
