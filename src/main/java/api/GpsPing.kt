package api

import com.squareup.moshi.Json

/**
 * One GPS position as the ping endpoints send and return it. [timestamp] is ISO-8601,
 * [speed] in metres per second, [distance] in metres from the start.
 */
data class GpsPing(
    val id: Long = 0,
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "race_id") val raceId: Long? = null,
    val latitude: Double,
    val longitude: Double,
    val speed: Double = 0.0,
    val distance: Double = 0.0,
    val timestamp: String,
)
