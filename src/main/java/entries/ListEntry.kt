package entries

/** An element of an immutable list that a consumer builds. */
typealias ListEntry = Any
