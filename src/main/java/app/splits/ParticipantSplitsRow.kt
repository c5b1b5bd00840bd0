package app.splits

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX

/** One participant in the split comparison: the line color, its split times and the participant. */
data class ParticipantSplitsRow(
    val color: Int,
    val splits: List<SplitX>,
    val participant: Participant,
) {
    /** The participant's place in the race (null while it has none). */
    val position: Int?
        get() = participant.position()
}
