/*
 * Retrofit calls that read, record and undo a participant's start check-in; all three use one path
 * keyed by the participant id and answer with a CheckIn.
 */
package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Checking a participant in at the start (and undoing it). */
interface CheckInApi {
    @GET("participants/{participantId}/check-in")
    suspend fun getCheckIn(@Path("participantId") participantId: Long): CheckIn

    /**
     * The body carries its own participantId next to the one in the path.
     */
    @POST("participants/{participantId}/check-in")
    suspend fun checkIn(@Path("participantId") participantId: Long, @Body checkIn: CheckIn): CheckIn

    @DELETE("participants/{participantId}/check-in")
    suspend fun checkOut(@Path("participantId") participantId: Long): CheckIn
}
