package model

import nu.veldezo.event_core.data.model.ReplayPassing

/** The replay passings of one participant, as the replay passings table keeps them. */
data class ParticipantPassings(
    val participantId: Long,
    val passings: List<ReplayPassing> = emptyList(),
)
