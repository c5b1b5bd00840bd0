package app.results.share

import nu.veldezo.event_core.data.model.Sport

/**
 * What the share result card shows: the timings rows (section headers and split rows), the
 * sponsor logos, the participant's name and the race's sport. The empty state (no race or no
 * participant yet) has no rows, no logos, an empty name and no sport.
 */
data class ShareResultState(
    val timingsData: List<Any> = emptyList(),
    val sponsorLogos: List<String?> = emptyList(),
    val participantName: String = "",
    val sport: Sport? = null,
)
