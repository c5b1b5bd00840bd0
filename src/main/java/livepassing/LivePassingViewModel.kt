package livepassing

/**
 * The view model of the list of a race's live passings as the view-model switch names it
 * (provider id 44): the saved state and the race repository. It is [racelist.RaceListViewModel].
 */
typealias LivePassingViewModel = racelist.RaceListViewModel
