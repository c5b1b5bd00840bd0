package paging

/** Values looked up by position (the same type as [lookup.IndexedSource]). */
typealias IndexedSource = lookup.IndexedSource
