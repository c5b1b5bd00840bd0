package elevation

/** The elevation profile's view model, under the name the selection lambdas import. */
typealias ElevationViewModel = app.elevation.ElevationViewModel
