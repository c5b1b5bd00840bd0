package app.flow

/** Flows and LiveData read as Compose state (collectAsState ...), under the package these callers import. */
typealias CollectionIndexKt = app.util.CollectionIndexKt
