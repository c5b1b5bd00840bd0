package i00

import selection.EventSelection

/** The selected event's id and name; see [selection.EventSelection]. */
object CurrentEvent {
    @JvmStatic
    fun getId(): Long = EventSelection.eventId()

    @JvmStatic
    fun getName(): String = EventSelection.currentEventName()
}
