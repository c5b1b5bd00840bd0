package app.snapshot

/** A read-only snapshot of a list of values. */
typealias SnapshotList = List<*>
