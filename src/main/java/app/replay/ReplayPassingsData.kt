package app.replay

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import java.time.Duration

/**
 * One frame of a race replay: the race, where each shown participant is at [timestamp] (one
 * passing per participant, its coordinates ending at the current position) and the replay time.
 */
data class ReplayPassingsData(
    val race: Race?,
    val passings: List<ReplayPassing>,
    val timestamp: Duration,
) {
    /** The replay time of this frame. */
    val duration: Duration get() = timestamp
}
