package nu.veldezo.event_core.data.model

/** An item of a list with its selected state. */
data class SelectableItem<T>(
    val item: T,
    val isSelected: Boolean = false,
) {
    /** The item, as the compare screens name it. */
    val value: T
        get() = item
}
