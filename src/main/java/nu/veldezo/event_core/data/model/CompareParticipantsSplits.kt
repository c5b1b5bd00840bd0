package nu.veldezo.event_core.data.model

/** The answer of a splits comparison: one item per compared participant that has splits. */
data class CompareParticipantsSplits(
    val splits: List<CompareParticipantsSplitsItem> = emptyList(),
)
