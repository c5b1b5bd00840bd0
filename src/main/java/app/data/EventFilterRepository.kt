package app.data

/** The events filter; see [repository.EventFilterRepository]. */
typealias EventFilterRepository = app.gps.AppScope
