package app.map

/**
 * What the map tab of a participant's messages screen shows (the participant, race and event, the
 * share of the race covered): the same state as the overview model the screen's view model builds.
 */
typealias MapUiState = overview.OverviewModel
