package app.tracking

import model.ParticipantStats
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant

/**
 * Combines [Participant] and [ParticipantStats]
 */
data class ParticipantPassingInfo(
    val participant: Participant,
    val participantStats: ParticipantStats?,
    val isWaiting: Boolean,
    val timelineDistanceFromStart: Double,
) {
    /**
     * The form the tracking list builds it in: the stats are taken at the participant's last
     * passing (the race time then and the distance of the passed loop); none before the first.
     */
    constructor(
        participant: Participant,
        lastPassing: LivePassing?,
        isWaiting: Boolean,
        timelineDistanceFromStart: Double,
    ) : this(
        participant,
        lastPassing?.let { ParticipantStats(participant, participant.elapsed(it.date), it.timingLoop.distance) },
        isWaiting,
        timelineDistanceFromStart,
    )

    /** The stats that the list is ordered by: without a passing, those of the timeline position. */
    @JvmField
    val passing: ParticipantStats = participantStats ?: ParticipantStats(participant, null, timelineDistanceFromStart)
}
