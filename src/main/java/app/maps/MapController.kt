package app.maps

/** The Google map a map screen draws on, under the name the map holders use ([maps.MapController]). */
typealias MapController = maps.MapController
