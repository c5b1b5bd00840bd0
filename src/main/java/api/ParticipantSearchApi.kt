package api

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantRaceRecapVideoResponse
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Finding participants of an event by name or start number. */
interface ParticipantSearchApi {
    @GET("events/{eventId}/participants/search")
    suspend fun search(
        @Path("eventId") eventId: Long,
        @Query("query") query: String,
        @Query("race_id") raceId: Long? = null,
        @Query("page") page: Int = 1,
    ): RankingPagedCollection

    @GET("participants/{participantId}")
    suspend fun getParticipant(@Path("participantId") participantId: Long): Participant

    /** The participants with the given ids (comma-separated), in any order. */
    @GET("participants")
    suspend fun getParticipants(@Query("ids") ids: String): List<Participant>

    /** The race recap videos rendered for participant [participantId]. */
    @GET("participants/{participantId}/race_recap_videos")
    suspend fun getRaceRecapVideos(@Path("participantId") participantId: Long): ParticipantRaceRecapVideoResponse
}
