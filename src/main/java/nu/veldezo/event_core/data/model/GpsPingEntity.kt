package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/**
 * A position of a participant from the device's GPS, kept in the gps pings table.
 * speed is in metres per second; distanceFromStart in metres along the route.
 */
data class GpsPingEntity(
    val id: Long,
    val userId: String,
    val participant: Participant?,
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val timestamp: ZonedDateTime,
    val distanceFromStart: Double,
) {
    /** The participant the ping belongs to. */
    val entry: Participant
        get() = participant ?: error("GpsPingEntity $id has no participant")
}
