package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** The splits of one participant in the splits comparison. */
data class CompareParticipantsSplitsItem(
    @Json(name = "participant_id") val participantId: Long,
    val splits: List<SplitX> = emptyList(),
) {
    /** The participant's id, the same as participantId. */
    val id: Long
        get() = participantId
}
