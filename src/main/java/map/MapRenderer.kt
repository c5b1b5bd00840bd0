package map

/**
 * The replay map renderer under the name that the view-model switch uses; the class is
 * [app.map.MapRenderer].
 */
typealias MapRenderer = app.map.MapRenderer
