package data

/** The events repository (the same type as [app.data.EventRepository]). */
typealias EventRepository = app.data.EventRepository
