package app.entity

import androidx.room.Entity
import nu.veldezo.event_core.data.model.RankingPagedCollection

/** The last loaded page of one ranking of an event (the rankings_cache table). */
@Entity(tableName = "rankings_cache", primaryKeys = ["eventId", "rankingId"])
data class RankingsCache(
    val eventId: Long,
    val rankingId: Long,
    val rankings: RankingPagedCollection,
)
