package config

import selection.EventSelection

/**
 * The configuration that the app's dependency modules are declared from. Its companion answers
 * for the event that is selected now.
 */
open class EventConfig {
    companion object {
        /** Id of the selected event, or -1 when none is selected. */
        @JvmStatic
        fun eventId(): Long = EventSelection.eventId()

        /** Name of the selected event, or an empty string when none is selected. */
        @JvmStatic
        fun eventName(): String = EventSelection.currentEventName()

        /** Primary color of the selected event (the app's default when none is selected). */
        @JvmStatic
        fun primaryColor(): Int = EventSelection.primaryColor()
    }
}
