package nu.veldezo.event_core.data.model

import nu.veldezo.shared.data.model.Pagination

/**
 * An event's timeline: its header components, shortcuts and updates, with the pagination of the
 * updates. The timeline table keeps one row per event.
 */
data class Timeline(
    val id: Long = 0,
    val pagination: Pagination? = null,
    val header: List<TimelineHeaderComponent> = emptyList(),
    val shortcuts: List<ListShortcut> = emptyList(),
    val updates: List<ListUpdate> = emptyList(),
) {
    /** The updates, the same as updates. */
    val items: List<ListUpdate>
        get() = updates

    /** The highlighted updates, shown in their own row. */
    val highlights: List<ListUpdate>
        get() = updates.filter { it is ListUpdate.Featured || (it is ListUpdate.General && it.highlighted) }

    /** Copy with other updates. */
    fun copy(items: List<ListUpdate>): Timeline = copy(updates = items)

    /** Where the next page of updates is, null on the last page. */
    val nextCursor: String?
        get() = pagination?.links?.next ?: pagination?.cursors?.next

    fun isEmpty(): Boolean = header.isEmpty() && shortcuts.isEmpty() && updates.isEmpty()
}
