package dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One setting that the server sent (the server_setting table), by key. */
@Entity(tableName = "server_setting")
data class ServerSetting(
    @PrimaryKey val key: String,
    val value: String?,
)
