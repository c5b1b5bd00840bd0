package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A passing of a participant at a timing loop, as the race replay plays it back.
 * lastOrThrough is the race time at the passing (from the participant's start), speed is in
 * metres per second, distance in metres from the start; leaderTimeDelta is the metres per second
 * the participant gains after the passing, used to move the marker between passings.
 */
data class ReplayPassing(
    @JvmField val id: Long,
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "timing_loop_id") val timingLoopId: Long,
    @Json(name = "timing_loop_type") val timingLoopType: TimingLoopType = TimingLoopType.SPLIT,
    @JvmField val timestamp: ZonedDateTime,
    @Json(name = "last_or_through") val lastOrThrough: Duration,
    val distance: Double = 0.0,
    val speed: Double = 0.0,
    @Json(name = "leader_time_delta") val leaderTimeDelta: Double = 0.0,
    val name: String = "",
    val initials: String = "",
    @Json(name = "image_url") val imageUrl: String? = null,
    val coordinates: List<LatLng> = emptyList(),
) {
    /** The race time at the passing, the same as lastOrThrough. */
    val elapsed: Duration
        get() = lastOrThrough

    val loopType: TimingLoopType
        get() = timingLoopType

    /** Text on the participant's replay marker: the initials, else the name. */
    fun label(): String = initials.ifBlank { name }
}
