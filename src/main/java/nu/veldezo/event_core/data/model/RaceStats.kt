package nu.veldezo.event_core.data.model

/** Counts of a race's participants that started and that finished; null where unknown. */
data class RaceStats(
    val starters: Int? = null,
    val finishers: Int? = null,
)
