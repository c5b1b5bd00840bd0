package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/** One stage of a multi-stage race (the stage table): its place in the race and its distance in km. */
@Entity(tableName = "stage")
data class StageEntity(
    @PrimaryKey val id: Long,
    val raceId: Long,
    val name: String,
    val distance: Double = 0.0,
    val position: Int = 0,
    val start: ZonedDateTime? = null,
)
