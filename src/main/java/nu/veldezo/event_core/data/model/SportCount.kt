package nu.veldezo.event_core.data.model

/** Number of events of one sport in the events overview. */
data class SportCount(
    @JvmField val sport: Sport,
    @JvmField val count: Int,
)
