package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/** One entry of an event's timetable. */
data class TimetableItem(
    val id: Long,
    val title: String,
    val description: String? = null,
    val start: ZonedDateTime? = null,
    val end: ZonedDateTime? = null,
    val location: String? = null,
)
