package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.Event

/** The user's favourite events as last loaded (the favourite_events_cache table, a single row). */
@Entity(tableName = "favourite_events_cache")
data class FavouriteEventsCache(
    val events: List<Event>,
    @PrimaryKey val id: Int = 1,
)
