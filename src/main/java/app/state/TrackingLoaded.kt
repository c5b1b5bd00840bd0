package app.state

/** The event's live tracking data has loaded, with the id of the tracked [raceId] (null: all races). */
data class TrackingLoaded(val raceId: Long?) : TrackingState
