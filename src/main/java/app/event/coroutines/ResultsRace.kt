package app.event.coroutines

/**
 * The race whose results a screen was opened for, with the event it belongs to; the start-number
 * sheet shows that event's logo.
 */
data class ResultsRace(
    val id: Long,
    val name: String?,
    val event: ResultsRaceEvent?,
)

/** The event of a [ResultsRace]: its logo in the medium size (dense screens) and as a thumbnail. */
data class ResultsRaceEvent(
    val id: Long,
    val logoUrlMedium: String?,
    val logoUrlThumbnail: String?,
)
