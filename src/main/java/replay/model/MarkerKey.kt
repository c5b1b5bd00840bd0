package replay.model

/** The key of a participant's marker on the replay map. */
typealias MarkerKey = app.replay.MarkerKey
