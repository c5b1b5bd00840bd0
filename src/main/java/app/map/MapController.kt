package app.map

/** The Google map that a map screen draws on (the same type as [maps.MapController]). */
typealias MapController = maps.MapController
