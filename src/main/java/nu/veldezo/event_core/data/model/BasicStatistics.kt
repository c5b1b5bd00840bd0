package nu.veldezo.event_core.data.model

/** One figure of a statistics row: its [label] and its [value] (shown as text). */
data class BasicStatistics(
    val label: String? = null,
    val value: Any? = null,
)
