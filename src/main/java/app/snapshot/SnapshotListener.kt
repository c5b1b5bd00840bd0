package app.snapshot

/** A listener that is handed a snapshot of values by key. */
typealias SnapshotListener = (Map<*, *>) -> Any?
