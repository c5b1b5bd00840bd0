package app.gps

/** The contacts of the selected event: the same binding as [CacheStore]. */
typealias ContactRepository = CacheStore
