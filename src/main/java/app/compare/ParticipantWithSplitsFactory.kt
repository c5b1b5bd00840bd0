package app.compare

import nu.veldezo.event_core.data.model.Participant

/** A participant with its splits, drawn in [color] (ARGB); the arguments in the order the compiled callers pass them. */
fun ParticipantWithSplits(color: Int, splits: List<*>, participant: Participant): ParticipantWithSplits =
    ParticipantWithSplits(participant, splits, color)
