package participantmodel

/**
 * A participant's live figures: race time in seconds, metres covered, current speed in km/h and
 * the share of the race done in percent.
 */
data class ParticipantMetrics(
    val elapsedSeconds: Long,
    val distance: Double,
    val speed: Double,
    val progress: Int,
)
