package app.model

import nu.veldezo.event_core.data.model.SportSplits

/** The stored splits of one participant, per sport (the participant splits table). */
data class ParticipantSplitsEntity(
    val participantId: Long,
    val splits: List<SportSplits> = emptyList(),
)
