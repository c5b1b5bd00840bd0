package nu.veldezo.event_core.data.model

/** The points of interest of one race of an event, as the poi cache table keeps them. */
data class PoiCache(
    val eventId: Long,
    val raceId: Long,
    val pois: List<Poi> = emptyList(),
)
