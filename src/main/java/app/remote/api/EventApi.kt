package app.remote.api

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.TimingLoop
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** An event's participants, rankings, timing loops and splits, and following participants. */
interface EventApi {
    /** The participants of event [eventId] that the user follows (the linked one included). */
    @GET("events/{eventId}/participants/following")
    suspend fun getFollowing(@Path("eventId") eventId: Long): List<Participant>

    @GET("events/{eventId}/participants")
    suspend fun getParticipants(@Path("eventId") eventId: Long, @Query("race_id") raceId: Long? = null): List<Participant>

    @GET("events/{eventId}/participants/{participantId}")
    suspend fun getParticipant(@Path("eventId") eventId: Long, @Path("participantId") participantId: Long): Participant

    @GET("races/{raceId}/rankings")
    suspend fun getRankings(@Path("raceId") raceId: Long): List<Ranking>

    /** One page of a ranking, filtered by [query] (name or start number) when given. */
    @GET("rankings/{rankingId}/participants")
    suspend fun getRanking(
        @Path("rankingId") rankingId: Long,
        @Query("query") query: String? = null,
        @Query("page") page: Int = 1,
    ): RankingPagedCollection

    /** The page of ranking [rankingId] that [cursor] points at (a cursor from a page's pagination). */
    @GET("rankings/{rankingId}/participants")
    suspend fun getRankingPage(
        @Path("rankingId") rankingId: Long,
        @Query("query") query: String? = null,
        @Query("cursor") cursor: String? = null,
    ): RankingPagedCollection

    @GET("races/{raceId}/timing-loops")
    suspend fun getTimingLoops(@Path("raceId") raceId: Long): List<TimingLoop>

    /** The splits of participants [participantIds] (comma-separated) side by side, for comparing. */
    @GET("participants/splits/compare")
    suspend fun compareSplits(@Query("participant_ids") participantIds: String): nu.veldezo.event_core.data.model.CompareParticipantsSplits

    @GET("participants/{participantId}/splits")
    suspend fun getSportSplits(@Path("participantId") participantId: Long): List<SportSplits>

    @PUT("participants/{participantId}/follow")
    suspend fun follow(@Path("participantId") participantId: Long): Participant

    @DELETE("participants/{participantId}/follow")
    suspend fun unfollow(@Path("participantId") participantId: Long): Participant
}
