package app.source

/** A live-tracking participant stream; it is [source.ScopedSource]. */
typealias FlowProvider = source.ScopedSource
