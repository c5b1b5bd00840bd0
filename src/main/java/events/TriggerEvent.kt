package events

/** A one-shot signal, as the code that triggers it names it. */
typealias TriggerEvent = LiveEvent
