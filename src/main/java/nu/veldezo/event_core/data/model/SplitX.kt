package nu.veldezo.event_core.data.model

import java.time.Duration

/**
 * One split of a participant in the splits comparison: time is the race time at the timing point
 * (null when not passed), duration the time of the leg up to it.
 */
data class SplitX(
    val name: String? = null,
    val time: Duration? = null,
    val duration: Duration? = null,
    val distance: Double? = null,
)
