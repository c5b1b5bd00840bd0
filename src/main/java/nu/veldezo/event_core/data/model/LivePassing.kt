package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A participant passing a timing loop, as it comes in live (a push, or the live passings of a
 * race): where ([timingLoop], [place]) and when ([date]). Stored in the live_passing table.
 */
data class LivePassing(
    val id: Long,
    val participant: Participant,
    @Json(name = "timing_loop") val timingLoop: TimingLoop,
    val date: ZonedDateTime,
    val place: String? = null,
    /** The participant's speed at the passing, in metres per second. */
    val speed: Double = 0.0,
    /** Seconds the participant stopped at the loop (a pause before going on), if any. */
    @Json(name = "pause_seconds") val pauseSeconds: Long? = null,
) {
    /** When the loop was passed (the same as [date]). */
    val time: ZonedDateTime
        get() = date

    /** The stop at the loop, to be left out of the time spent moving since the passing. */
    val duration: Duration?
        get() = pauseSeconds?.let { Duration.ofSeconds(it) }

    /** The participant who passed. */
    val entry: Participant
        get() = participant

    /** When the loop was passed. */
    val timestamp: ZonedDateTime
        get() = date
}
