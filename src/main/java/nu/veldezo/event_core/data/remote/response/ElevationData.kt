package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json

/** One point of a race's elevation profile: [altitude] in metres at [distance] metres along the course. */
data class ElevationData(
    val distance: Double,
    val altitude: Double,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Json(name = "race_id") val raceId: Long? = null,
)
