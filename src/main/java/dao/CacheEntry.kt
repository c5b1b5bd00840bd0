package dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored backend response (the cache_entry table): its text by key, and when it was stored (ms). */
@Entity(tableName = "cache_entry")
data class CacheEntry(
    @PrimaryKey val key: String,
    val value: String,
    val updatedAt: Long,
)
