package app.compare

/**
 * The action given to the rankings button of the after-race detail screen: its kind 25 sets the
 * button's click listener to open the participant's rankings.
 */
typealias ParticipantRankingAction = app.cache.ConnectionAction
