package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of an event's paged results (the result table): the [participant] at [position] in the
 * results of the event [eventId].
 */
@Entity(tableName = "result")
data class Result(
    @PrimaryKey val id: Long,
    val eventId: Long,
    val position: Int,
    val participant: Participant,
)
