package app.events

/** A source of paging events whose [store] keeps the events seen so far. */
class EventSource(val store: Store) {
    /** Keeps the holder of the cached events. */
    class Store(val holder: Any)
}
