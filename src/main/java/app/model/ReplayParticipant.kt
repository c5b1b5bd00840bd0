package app.model

import java.time.Duration

/**
 * A participant's course in the race replay: the points of its graph (splits) and its passings
 * at the timing loops, each at a race time.
 */
data class ReplayParticipant(
    val participantId: Long,
    val splits: List<Point> = emptyList(),
    val passings: List<Point> = emptyList(),
) {
    /** The participant's distance in metres at race time time. */
    data class Point(
        val time: Duration,
        val distance: Double,
    )
}
