package dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One log line waiting to be sent (the log_entry table); an [id] of 0 gets the next free id. */
@Entity(tableName = "log_entry")
data class LogEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long,
    val tag: String,
    val message: String,
)
