package nu.veldezo.event_core.gps_tracking

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Where the GPS tracking service reports the timing loops that the user's participant reached by
 * position (on the app's main backend).
 */
interface GpsPassingApi {
    @POST("events/{eventId}/passings")
    suspend fun sendPassing(@Path("eventId") eventId: Long, @Body passing: GpsPassingRequest)
}

/**
 * One passing found by GPS: [participantId] passed [timingLoopId] at [date] (ISO-8601) on [lap];
 * [type] says how it was found (the value of a [GpsTrackingService.Type]).
 */
data class GpsPassingRequest(
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "timing_loop_id") val timingLoopId: Long,
    val date: String,
    val lap: Int,
    val type: String,
)
