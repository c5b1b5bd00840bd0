package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * One timing record (the timing table): a participant passing a timing loop at [timestamp], with
 * the time since the start in [durationMillis] when it is known.
 */
@Entity(tableName = "timing")
data class TimingEntity(
    @PrimaryKey val id: Long,
    val participantId: Long,
    val timingLoopId: Long,
    val timestamp: ZonedDateTime,
    val durationMillis: Long? = null,
)
