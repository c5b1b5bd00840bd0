package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration

/**
 * A participant's time at one timing point: the race time there (duration) and the distance
 * from the start in metres.
 */
data class Split(
    val name: String,
    val duration: Duration,
    val distance: Double = 0.0,
    @Json(name = "timing_loop_id") val timingLoopId: Long? = null,
) {
    /**
     * Average pace up to this point, as m:ss per kilometre or per mile; "-" without a distance.
     */
    fun formatPace(unit: UnitDistance): String {
        val length = unit.fromKm(distance / 1000.0)
        if (length <= 0.0) return "-"
        val secondsPerUnit = (duration.seconds / length).toLong()
        return String.format("%d:%02d", secondsPerUnit / 60, secondsPerUnit % 60)
    }
}
