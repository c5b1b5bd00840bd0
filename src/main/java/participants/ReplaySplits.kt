package participants

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX

/** A participant's course in the race replay (its graph points and passings by race time). */
typealias ReplayParticipant = app.model.ReplayParticipant

/** One participant in the split comparison: line color, split times and the participant. */
typealias ParticipantSplitsRow = app.splits.ParticipantSplitsRow

/** One participant's split at a chosen split number, with its place; [split] is null when it has none there. */
data class ParticipantSplitEntry(
    val participant: Participant,
    val position: Int?,
    val split: SplitX?,
)
