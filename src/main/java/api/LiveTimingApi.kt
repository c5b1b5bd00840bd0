package api

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.ReplayPassing
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Passings at the timing loops as they come in. */
interface LiveTimingApi {
    /**
     * A race's live passings, latest first; [participantIds] (comma-separated) and [timingLoopId]
     * narrow them down when given.
     */
    @GET("races/{raceId}/passings")
    suspend fun getPassings(
        @Path("raceId") raceId: Long,
        @Query("participant_ids") participantIds: String? = null,
        @Query("timing_loop_id") timingLoopId: Long? = null,
    ): List<LivePassing>

    @GET("participants/{participantId}/passings")
    suspend fun getParticipantPassings(@Path("participantId") participantId: Long): List<LivePassing>

    @GET("passings/{passingId}")
    suspend fun getPassing(@Path("passingId") passingId: Long): LivePassing

    /**
     * A race's passings for its replay, with each participant's position and the leader's pace
     * at the passing; [participantIds] (comma-separated) narrows them down.
     */
    @GET("races/{raceId}/replay_passings")
    suspend fun getReplayPassings(
        @Path("raceId") raceId: Long,
        @Query("participant_ids") participantIds: String,
    ): List<ReplayPassing>
}
