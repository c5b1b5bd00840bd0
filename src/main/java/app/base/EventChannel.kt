package app.base

/** One-shot events of a screen (see [events.SingleEvent]); [kind] names the screen family. */
typealias EventChannel<T> = events.SingleEvent<T>
