/*
 * Carries one category's event list and its count, as received from JSON.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoryCollection(
    @JvmField val category: EventCategory,

    val count: Int,

    val items: List<Event> = emptyList(),
)
