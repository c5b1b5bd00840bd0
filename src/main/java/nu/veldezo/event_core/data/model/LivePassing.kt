package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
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
) {
    /** The participant who passed. */
    val entry: Participant
        get() = participant

    /** When the loop was passed. */
    val timestamp: ZonedDateTime
        get() = date
}
