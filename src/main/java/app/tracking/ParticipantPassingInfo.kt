package app.tracking

import model.ParticipantStats
import nu.veldezo.event_core.data.model.Participant

/**
 * Combines [Participant] and [ParticipantStats]
 */
data class ParticipantPassingInfo(
    val participant: Participant,
    val participantStats: ParticipantStats?,
    val isWaiting: Boolean,
    val timelineDistanceFromStart: Double,
)
