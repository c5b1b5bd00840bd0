package nu.veldezo.event_core.data.model

/** One choice of a picker filter: the key stored in the filter and the text shown for it. */
data class TextOption(
    val key: String,
    val value: String,
) {
    val label: String
        get() = value
}
