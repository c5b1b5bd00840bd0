package patch

/** A partial update of a participant row: whether the user follows the participant [id]. */
data class ParticipantPatch(
    val id: Long,
    val is_following: Boolean,
)
