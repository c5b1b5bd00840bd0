package app.source

/** A live-tracking data source; it is [source.LivePassingSource]. */
typealias SourceProvider = source.LivePassingSource
