package app.recap

/** The race recap screen's view model, under the name compiled references to its methods use. */
typealias RecapViewModel = recap.RaceRecapViewModel
