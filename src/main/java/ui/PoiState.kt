package ui

/** The points of interest on the map (see routestate.PoiState). */
typealias PoiState = routestate.PoiState
