package h30

/** The race recap status screen's view model: the participant's recap video and its download. */
typealias RaceRecapStatusViewModel = recap.RaceRecapViewModel
