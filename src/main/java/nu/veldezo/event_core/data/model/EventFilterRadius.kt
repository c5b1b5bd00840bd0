package nu.veldezo.event_core.data.model

/** A search area of the events filter: events within distance kilometres of a point. */
data class EventFilterRadius(
    val latitude: Double,
    val longitude: Double,
    val distance: Double,
)
