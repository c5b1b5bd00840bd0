package mapview

/**
 * The compare graph's shared view model, as the compare-with screen names it: the replay compare
 * view model of the compared participant and race.
 */
typealias ReplayViewModelHolder = app.chart.CompareViewModel
