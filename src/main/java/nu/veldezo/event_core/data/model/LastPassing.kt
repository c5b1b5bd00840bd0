package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/** The last timing point a participant passed: its id, its place name and when. */
data class LastPassing(
    val id: Long,
    val place: String?,
    val date: ZonedDateTime?,
)
