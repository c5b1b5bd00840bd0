package session

/** The selected event (its id is `id()`: see the selection package's members). */
typealias CurrentEvent = i00.CurrentEvent
