package app.replay

/** Identifies a participant's marker on the replay map. */
data class MarkerKey(val participantId: Long)
