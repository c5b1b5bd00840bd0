package tracking

/** The participant [participantId] whose position is tracked live in race [raceId]. */
data class TrackingTarget(val participantId: Long, val raceId: Long)
